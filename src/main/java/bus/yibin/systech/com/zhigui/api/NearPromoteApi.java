/*
 * Retrofit declaration that posts a StationNearPromoteReq and emits recommendations near a station
 * as a CommonResp-wrapped NearPromoteResp, with request headers supplied per call.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.StationNearPromoteReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NearPromoteResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The returned Observable is cold, so nothing is sent until it is subscribed.
 */
public interface NearPromoteApi {
    /**
     * 站点附近推荐
     * @param req
     * @return
     */
    @POST("stationInfo/stationNearPromote")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<NearPromoteResp>> queryNearPromote(@HeaderMap Map<String,String> map,@Body StationNearPromoteReq req);
}
