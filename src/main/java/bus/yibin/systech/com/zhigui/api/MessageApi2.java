/*
 * Retrofit declaration that posts a MsgReq with per-call headers to the message-send endpoint and
 * emits a CommonResp with an untyped Object payload.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MessageApi2 {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("message/send")
    rx.Observable<CommonResp<Object>> sendMessage(@HeaderMap Map<String,String> map, @Body MsgReq req);
}
