/*
 * Declares the Retrofit endpoint that asks the server to cancel the account, sending
 * caller-supplied headers and a CancellationReq body and yielding a CommonResp whose payload is
 * typed only as Object.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CancellationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AccountApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/cancelAccount")
    rx.Observable<CommonResp<Object>> cancelAccount(@HeaderMap Map<String, String> headers, @Body CancellationReq cancellationReq);
}
