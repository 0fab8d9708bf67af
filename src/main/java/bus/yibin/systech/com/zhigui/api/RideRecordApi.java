/*
 * Retrofit endpoint that queries bus ride records with a RideRecordReq body and per-call headers.
 * Its path sits under interworkBus/ rather than travel/, unlike the other bus queries in these
 * interfaces.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RideRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusRideRecordResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RideRecordApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("interworkBus/travel/query")
    rx.Observable<CommonResp<BusRideRecordResp>> queryRideRecords(@HeaderMap Map<String, String> headers, @Body RideRecordReq applyReq);
}
