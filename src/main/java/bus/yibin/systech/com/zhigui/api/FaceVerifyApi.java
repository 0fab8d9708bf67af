/*
 * Retrofit POST declarations for face-related user verification. Each yields an RxJava 1
 * Observable of the shared CommonResp envelope and sends its request when the Observable is
 * subscribed.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FaceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OffLineFaceVerifyResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FaceVerifyApi {
    /**
     * Unlike personVerify below, this call takes no header map, so only the two static JSON
     * headers are sent with the FaceReq body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/threeRealNameAuth")
    rx.Observable<CommonResp<OffLineFaceVerifyResp>> threeRealNameAuth(@Body FaceReq req);
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/personVerify")
    rx.Observable<CommonResp<String>> personVerify(@HeaderMap Map<String,String> map, @Body FaceReq req);
}
