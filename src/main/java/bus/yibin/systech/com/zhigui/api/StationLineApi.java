/*
 * Retrofit endpoint that searches real-time stations or lines with a BusStationOrLineLikeQueryReq
 * body and per-call headers, returning one BusStationOrLineLikeQueryResp; StationApi handles the
 * position-based station query instead.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusStationOrLineLikeQueryReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusStationOrLineLikeQueryResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface StationLineApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travel/queryRealTimeBusStationLine")
    rx.Observable<CommonResp<BusStationOrLineLikeQueryResp>> queryStationOrLine(@HeaderMap Map<String, String> headers, @Body BusStationOrLineLikeQueryReq queryReq);
}
