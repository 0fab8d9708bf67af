/*
 * Retrofit declaration that posts a RideRecordReq to query ride history, with per-call headers,
 * and emits a CommonResp wrapping RideRecordResp.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RideRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RideRecordResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Like the other endpoints here, the request goes out only when the Observable is subscribed.
 */
public interface RideRecordApi2{
    /**
     * 查询乘车记录
     * @param req
     * @return
     */
    @POST("travel/query")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<RideRecordResp>> queryRideRecords(@HeaderMap Map<String,String> map,@Body RideRecordReq req);
}
