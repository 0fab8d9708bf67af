/*
 * Retrofit declaration that posts a PwdReq to recover a password, with per-call headers, and emits
 * a CommonResp with an untyped Object payload, while UpdatePasswordApi uses a different body type.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.PwdReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RetrievePasswordApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/retrievePassword")
    rx.Observable<CommonResp<Object>> retrievePassword(@HeaderMap Map<String,String> map, @Body PwdReq req);
}
