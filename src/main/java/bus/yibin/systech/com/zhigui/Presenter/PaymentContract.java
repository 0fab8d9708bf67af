/*
 * Contract for a two-step payment flow, apply and then sign. The implementer supplies the request
 * observable for each step and receives each step's Result back, and it also inherits the
 * LongIdCallback methods.
 */
package bus.yibin.systech.com.zhigui.presenter;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentSignReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentApplyResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentSignResp;
import bus.yibin.systech.com.zhigui.net.callback.LongIdCallback;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Observable;

public interface PaymentContract extends LongIdCallback {

    /** 申请缴费业务链 */
    Observable<E_cnyPaymentApplyReq> getApplyReqObservable();

    /** 绑定缴费业务链 */
    Observable<E_cnyPaymentSignReq> getSignReqObservable();

    /** 申请缴费结果 */
    void applyPayment(Result<E_cnyPaymentApplyResp> result);

    /** 签约结果 */
    void signPayment(Result<E_cnyPaymentSignResp> result);

}
