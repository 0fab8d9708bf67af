/*
 * Pairs a payment method with an opened flag and with a handler picked for that method while the
 * object is built. The static list holds one entry per Pay constant and is filled when the class
 * loads. Callback registration, start, attach, focus refresh and reset all forward to that single
 * handler. Equality and hash code depend only on the method.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import android.app.Activity;

import bus.yibin.systech.com.zhigui.pay.AliPayHandler;
import bus.yibin.systech.com.zhigui.pay.ECnyPayHandler;
import bus.yibin.systech.com.zhigui.pay.PayHandler;
import bus.yibin.systech.com.zhigui.pay.WalletPayHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PayWay {
    /**
     * Public, mutable and shared across the process; it starts with the E_Wallet, AliPay and E_Cny
     * entries, in that order.
     */
    public static List<PayWay> PayWays;
    private Pay pay;
    private final boolean isOpened;
    private PayHandler quickPayOpener;
    static {
        PayWays = new ArrayList<>(2);
        // Only the wallet entry starts opened.
        PayWays.add(new PayWay(Pay.E_Wallet, true));
        PayWays.add(new PayWay(Pay.AliPay, false));
        PayWays.add(new PayWay(Pay.E_Cny, false));
    }

    public PayWay(Pay pay, boolean isOpened) {
        this.pay = pay;
        this.isOpened = isOpened;
        // Runs before the constructor returns, so quickPayOpener is set before any forwarding
        // method can be called.
        toDoMatching();
    }

    private void toDoMatching() {//待匹配

        switch (pay) {
            case E_Wallet: {
                quickPayOpener = new WalletPayHandler();//电子钱包
            }
            break;
            case AliPay: {
                quickPayOpener = new AliPayHandler();
            }
            break;
            case E_Cny: {
                quickPayOpener = new ECnyPayHandler();
            }
            break;
            default:
                // Reached only by a Pay constant with no case above. A null pay never gets here,
                // because switching on a null enum throws NullPointerException first.
                throw new IllegalArgumentException(this +"不支持的支付方式");
        }

    }
    public void clearData(){
        quickPayOpener.reset();
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Requires an exact class match, so a subclass instance is never equal to a PayWay.
        if (obj == null || PayWay.class != obj.getClass())
            return false;
        PayWay payWay = (PayWay) obj;

        // Only pay is compared, in step with hashCode, so two entries that differ only in isOpened
        // are equal.
        return pay == payWay.pay;
    }

    /**
     * 获取
     * @return pay
     */
    public Pay getPay() {
        return pay;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pay);
    }

    /**
     * 获取
     * @return isOpened
     */
    public boolean isOpened() {
        return isOpened;
    }

    /**
     * 是否是第三方
     */
    public boolean isOtherWay() {
        return pay.isOtherWay();
    }

    /**
     * 注册取消的监听
     */
    public void registerCancelCallBack(PayHandler.FailureCallback callback){
        quickPayOpener.setFailureCallback(callback);
    }

    /**
     * 注册开卡成功的监听
     */
    public void registerOpenSuccessCallBack(PayHandler.SuccessCallback callback) {
        quickPayOpener.setSuccessCallback(callback);
    }

    /**
     * 设置
     * @param pay
     */
    public void setPay(Pay pay) {
        this.pay = pay;
    }


    /**
     * 关闭
     */
    public void toDoClosing(Activity activity) {
        quickPayOpener.onAttach(activity);
    }

    /**
     * 待匹配的quickPayOpener 开始执行
     */
    public void toDoOpening(Activity activity) {
        quickPayOpener.begin(activity);
    }

    /**
     * 刷新已开通的方式
     * @param isOpened
     */
    public void toDoRefreshOpenedResults(boolean isOpened) {
        // Forwards the flag to the handler; this object's own isOpened is final and keeps the
        // value it was built with.
        quickPayOpener.onFocusChanged(isOpened);
    }
}
