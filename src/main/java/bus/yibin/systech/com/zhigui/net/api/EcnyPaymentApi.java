/*
 * Wraps three e-CNY payment calls on the api-package EcnyPayApi service. Each service is created
 * through ApiClient.createService and sent with authentication headers built from the static
 * ZGApplication.context. Every request goes through applySchedulers, so all three share the same
 * threading: the call runs on the IO scheduler and results come back on the Android main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentSignReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentApplyResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentSignResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.ApiClient;

import rx.Observable;

public class EcnyPaymentApi {
    public static Observable<CommonResp<E_cnyPaymentApplyResp>> applyEcnyPayment(E_cnyPaymentApplyReq e_cnyPaymentApplyReq) {
        // Sends the apply request. The context is read from the static application field at call
        // time, so that field must already be set.
        return applySchedulers(ApiClient.createService(bus.yibin.systech.com.zhigui.api.EcnyPayApi.class)
                .applySign(HeaderParams.authHeaders(ZGApplication.context), e_cnyPaymentApplyReq));
    }

    /**
     * Generic so that each caller keeps its own response type. subscribeOn moves the subscription
     * and network call onto IO, and observeOn hands emissions to the main thread for UI code.
     */
    private static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static Observable<CommonResp<E_cnyPaymentSignResp>> signEcnyPayment(E_cnyPaymentSignReq e_cnyPaymentSignReq) {
        return applySchedulers(ApiClient.createService(bus.yibin.systech.com.zhigui.api.EcnyPayApi.class)
                .sign(HeaderParams.authHeaders(ZGApplication.context), e_cnyPaymentSignReq));
    }

    /**
     * Issues the service's unSign call with headers only and no body, and types the result as the
     * sign-response wrapper.
     */
    public static Observable<CommonResp<E_cnyPaymentSignResp>> querySignStatus() {
        return applySchedulers(ApiClient.createService(bus.yibin.systech.com.zhigui.api.EcnyPayApi.class)
                .unSign(HeaderParams.authHeaders(ZGApplication.context)));
    }
}
