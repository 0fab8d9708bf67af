/*
 * Retrofit endpoint that submits a CertReq for real-name verification with per-call headers; the
 * result is read from the CommonResp wrapper, whose payload is typed only as Object.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CertReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CertApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/realNameVerify")
    rx.Observable<CommonResp<Object>>  realNameVerify(@HeaderMap Map<String, String> headers, @Body CertReq verifyReq);
}
