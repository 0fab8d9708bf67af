/*
 * Retrofit endpoint that fetches real-time detail for several bus lines in a single request. The
 * body is an array built from the list of BusLineInfoDetailReq, and the response payload is a list
 * of BusLineInfoDetail.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineInfoDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusLineInfoDetailReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BusLineApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travel/queryRealTimeBusDetailLineInfo")
    rx.Observable<CommonResp<List<BusLineInfoDetail>>> queryRealTimeBusDetailLine(@HeaderMap Map<String, String> headers, @Body List<BusLineInfoDetailReq> listReq);
}
