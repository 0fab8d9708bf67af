/*
 * Retrofit declaration for the lost-property list: it posts a LostListReq with per-call headers
 * and emits a CommonResp of LostListResp, while LostInfoApi fetches a single record.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LostListReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LostListResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit fails the call before sending if the map or the body is null.
 */
public interface LostListApi {
    /**
     * 失物列表
     * @param req
     * @return
     */
    @POST("lostAndFound/appList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<LostListResp>> queryLostList(@HeaderMap Map<String,String> map,@Body LostListReq req);
}
