/*
 * Retrofit endpoint that finds real-time bus stations near a position. The BusNearStationQueryReq
 * body carries the query, which the path describes as longitude and latitude, and the result comes
 * back as one BusNearStationQueryResp.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusNearStationQueryReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusNearStationQueryResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface StationApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travel/queryRealTimeBusStationByLngAndLat")
    rx.Observable<CommonResp<BusNearStationQueryResp>> queryNearStations(@HeaderMap Map<String, String> headers, @Body BusNearStationQueryReq queryReq);
}
