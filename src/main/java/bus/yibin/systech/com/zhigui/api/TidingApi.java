/*
 * Retrofit declaration that queries messages by posting a MsgInfoReq. It emits a CommonResp whose
 * payload arrives as a String, so any structure inside it has to be parsed separately.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TidingApi {
    /**
     * 查询消息
     * @param req
     * @return
     */
    @POST("appTidings/V1/queryTiding")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<String>> queryTiding(@HeaderMap Map<String,String> map,@Body MsgInfoReq req);
}
