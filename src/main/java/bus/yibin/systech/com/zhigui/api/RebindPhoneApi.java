/*
 * Retrofit declarations for changing the phone number bound to an account through two endpoints
 * that take different bodies, RebindReq and OffLineRebindReq.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.OffLineRebindReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RebindReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RebindPhoneApi {
    /**
     * Posts a RebindReq with per-call headers, and the response payload is untyped Object.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/modifyPhoneNo")
    rx.Observable<CommonResp<Object>> modifyPhoneNo(@HeaderMap Map<String,String> map, @Body RebindReq req);

    /**
     * Second route that posts an OffLineRebindReq to a separate path, also with an untyped
     * payload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/changeUserPhone")
    rx.Observable<CommonResp<Object>> changeUserPhone(@HeaderMap Map<String,String> map, @Body OffLineRebindReq req);
}
