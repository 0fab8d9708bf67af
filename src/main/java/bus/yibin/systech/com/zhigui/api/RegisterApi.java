/*
 * Retrofit endpoint that checks whether an account is registered by posting an IsRegisteredReq
 * with per-call headers, and returns an IsRegisteredResp inside the CommonResp wrapper.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.IsRegisteredReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.IsRegisteredResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RegisterApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/isRegister")
    rx.Observable<CommonResp<IsRegisteredResp>>  isRegistered(@HeaderMap Map<String, String> headers, @Body IsRegisteredReq req);
}
