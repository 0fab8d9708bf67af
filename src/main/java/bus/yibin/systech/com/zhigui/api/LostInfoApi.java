/*
 * Retrofit declaration that posts a LostInfoReq to fetch one lost-property record's details and
 * emits a CommonResp that wraps LostInfoResp, while LostListApi covers the list view.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LostInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LostInfoResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Headers from the map are added alongside the two static JSON headers.
 */
public interface LostInfoApi {
    /**
     * 失物信息详情
     * @param req
     * @return
     */
    @POST("lostAndFound/query")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<LostInfoResp>> queryLostInfo(@HeaderMap Map<String,String> map,@Body LostInfoReq req);
}
