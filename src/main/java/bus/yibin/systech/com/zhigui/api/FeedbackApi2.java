/*
 * Single Retrofit endpoint that posts a FeedbackReq body and emits the server's CommonResp
 * wrapping a FeedbackResp.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FeedbackReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.FeedbackResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The header map is merged with the static JSON headers on each call, and Retrofit rejects a null
 * map or a null body before sending.
 */
public interface FeedbackApi2 {
    //提交意见反馈
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("feedback/add")
    rx.Observable<CommonResp<FeedbackResp>> addFeedback(@HeaderMap Map<String,String> map, @Body FeedbackReq feedbackReq);
}
