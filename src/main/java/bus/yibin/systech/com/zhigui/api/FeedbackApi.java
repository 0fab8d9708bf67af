/*
 * Retrofit endpoint that fetches feedback entries as a list of MyFeedbackResp, sending per-call
 * headers and a MyFeedbackReq body through the Observable the caller subscribes to.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MyFeedbackReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MyFeedbackResp;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FeedbackApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("feedback/queryFeedback")
    rx.Observable<CommonResp<List<MyFeedbackResp>>> queryFeedback(@HeaderMap Map<String, String> headers, @Body MyFeedbackReq feedbackReq);
}
