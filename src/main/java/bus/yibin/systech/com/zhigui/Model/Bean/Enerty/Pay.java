/*
 * Lists three payment methods, each with a display name from string resources, a code string and a
 * flag that marks third-party methods.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.R;

public enum Pay {
    /**
     * Each name is looked up once, when the enum class first loads, through ZGApplication.context.
     * That context must already be set at that point, and later locale changes are not reflected
     * in the names.
     */
    E_Wallet(ZGApplication.context.getString(R.string.ewallet_pay), "0", false), //电子钱包
            AliPay(ZGApplication.context.getString(R.string.ali_pay), "1", true), //AliPay
            E_Cny(ZGApplication.context.getString(R.string.ecny_pay), "9", true);   //数字钱包

    public final String mapping;//映射项
    private final String wayName;
    private final boolean isOtherWay;//是否是第三方
    Pay(String wayName, String mapping, boolean isOtherWay) {
        this.wayName = wayName;
        this.mapping = mapping;
        this.isOtherWay = isOtherWay;
    }

    public String getMapping() {
        return mapping;
    }

    public String getWayName() {
        return wayName;
    }

    public boolean isOtherWay() {
        return isOtherWay;
    }
}
