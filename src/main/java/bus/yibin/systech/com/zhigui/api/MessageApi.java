/*
 * Retrofit endpoint that posts an MsgVerifyReq to the message validation path with per-call
 * headers; the outcome is read from the CommonResp wrapper, as its payload is untyped Object.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgVerifyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MessageApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("message/valid")
    rx.Observable<CommonResp<Object>>  validateMessage(@HeaderMap Map<String, String> headers, @Body MsgVerifyReq verifyReq);
}
