/*
 * Retrofit declaration that posts a RealTimeBusInfoReq with per-call headers and emits a
 * CommonResp whose payload is a list of RealTimeBusInfo entries.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RealTimeBusInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RealTimeBusInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Unlike most endpoints here, the payload is a bare list rather than a single response object, so
 * callers iterate the entries directly.
 */
public interface RealTimeBusApi {
    /**
     * 实时公交信息查询
     * @param req
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travel/queryRealTimeBusInfo")
    rx.Observable<CommonResp<List<RealTimeBusInfo>>> queryRealTimeBusInfo(@HeaderMap Map<String,String> map, @Body RealTimeBusInfoReq req);
}
