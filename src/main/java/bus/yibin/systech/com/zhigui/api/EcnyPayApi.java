/*
 * Retrofit endpoints for the e-CNY payment signing flow: applySign posts an apply request and
 * returns apply data, sign posts a sign request, and unSign sends headers only. sign and unSign
 * share the E_cnyPaymentSignResp payload type.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.E_cnyPaymentSignReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentApplyResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentSignResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface EcnyPayApi {

    /**
     * As with every method here, nothing is sent until the returned Observable is subscribed, and
     * each subscription issues its own HTTP request.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/ecnyBocomPay/applySign")
    rx.Observable<CommonResp<E_cnyPaymentApplyResp>> applySign(@HeaderMap Map<String, String> headers, @Body E_cnyPaymentApplyReq req);


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/ecnyBocomPay/unSign")
    rx.Observable<CommonResp<E_cnyPaymentSignResp>> unSign(@HeaderMap Map<String, String> headers);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/ecnyBocomPay/sign")
    rx.Observable<CommonResp<E_cnyPaymentSignResp>> sign(@HeaderMap Map<String, String> headers,@Body E_cnyPaymentSignReq req);
}
