/*
 * Retrofit endpoint that adds a lost-and-found entry from an ApplyReq body and returns an
 * ApplyResp. ApplyReq is also the body of CouponApi.queryCoupons, so edits to that class affect
 * both requests.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.ApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ApplyResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LostAndFoundApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("lostAndFound/add")
    rx.Observable<CommonResp<ApplyResp>> addLostAndFound(@HeaderMap Map<String, String> headers, @Body ApplyReq applyReq);
}
