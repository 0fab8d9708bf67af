/*
 * Retrofit endpoint that lists coupons as BonusBean entries. It reuses the ApplyReq request type
 * that LostAndFoundApi also posts, so changing ApplyReq changes both requests.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.BonusBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.ApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CouponApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travel/queryCoupons")
    rx.Observable<CommonResp<List<BonusBean>>> queryCoupons(@HeaderMap Map<String, String> headers, @Body ApplyReq applyReq);
}
