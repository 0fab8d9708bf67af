/*
 * Retrofit declaration that posts a LinesReq with per-call headers and emits a CommonResp holding
 * a LinesResp.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LinesReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LinesResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Nothing is sent until the returned Observable is subscribed.
 */
public interface LinesApi {
    /**
     * 查询与起始点相关的线路
     * @param req
     * @return
     */
    @POST("travel/queryLines")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<LinesResp>> queryLines(@HeaderMap Map<String,String> map,@Body LinesReq req);
}
