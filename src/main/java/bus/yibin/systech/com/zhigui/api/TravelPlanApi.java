/*
 * Retrofit declaration for route calculation: it posts a CalculateReq with per-call headers and
 * emits a CommonResp holding a list of SchemeResp route schemes.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CalculateReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.SchemeResp;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The request is sent when the returned Observable is subscribed, and a null map or body fails it
 * before sending.
 */
public interface TravelPlanApi {

    /**
     * 路线计算
     * @param req
     * @return
     */
    @POST("travelPlan/calculate")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<List<SchemeResp>>> calculateTravelPlan(@HeaderMap Map<String,String> map,@Body CalculateReq req);
}
