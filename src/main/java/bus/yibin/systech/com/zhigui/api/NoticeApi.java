/*
 * Retrofit endpoint that queries notices with per-call headers and a NoticeReq body, returning one
 * NoticeResp payload rather than a list. The request runs when the Observable is subscribed.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.NoticeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NoticeResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NoticeApi {
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("notice/query")
    rx.Observable<CommonResp<NoticeResp>> queryNotice(@HeaderMap Map<String, String> headers, @Body NoticeReq noticeReq);
}
