/*
 * Wraps three EcnyPaymentApi calls (apply, sign and sign-status query) as Observables of Result.
 * Each method runs the same chain and keeps no state, so they can be called in any order.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentSignReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentApplyResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentSignResp;
import bus.yibin.systech.com.zhigui.net.api.EcnyPaymentApi;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Observable;

public class EcnyPaymentBusiness extends BaseResultBusiness {
    
    public Observable<Result<E_cnyPaymentApplyResp>> applyPayment(Context context, E_cnyPaymentApplyReq request) {
        // convertResult turns each response into a Result using the context. onErrorReturn then
        // replaces any error, whether from the request or from convertResult, with a
        // Result.NetworkError built from the Throwable. Subscribers therefore see failures as an
        // item through onNext, and the stream completes instead of ending in onError.
        return EcnyPaymentApi.applyEcnyPayment(request)
                .map(resp -> convertResult(resp, context))
                .onErrorReturn(Result.NetworkError::new);
    }
    
    public Observable<Result<E_cnyPaymentSignResp>> signPayment(Context context, E_cnyPaymentSignReq request) {
        return EcnyPaymentApi.signEcnyPayment(request)
                .map(resp -> convertResult(resp, context))
                .onErrorReturn(Result.NetworkError::new);
    }
    
    public Observable<Result<E_cnyPaymentSignResp>> querySign(Context context) {
        return EcnyPaymentApi.querySignStatus()
                .map(resp -> convertResult(resp, context))
                .onErrorReturn(Result.NetworkError::new);
    }
    
}
