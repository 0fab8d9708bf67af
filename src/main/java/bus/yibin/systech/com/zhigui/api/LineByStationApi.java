/*
 * Retrofit declaration that posts a GetLineByStationReq and emits the real-time bus lines serving
 * a named station, wrapped in CommonResp.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetLineByStationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.GetLineByStationResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The relative path resolves against the Retrofit base URL, so the host comes from wherever the
 * Retrofit instance is built.
 */
public interface LineByStationApi {
    /**
     * 根据站名查线路
     * @param req
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travel/queryRealTimeBusLineByStationName")
    rx.Observable<CommonResp<GetLineByStationResp>> queryLineByStationName(@HeaderMap Map<String,String> map, @Body GetLineByStationReq req);
}
