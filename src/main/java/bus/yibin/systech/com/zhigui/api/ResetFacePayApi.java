/*
 * Retrofit declaration of a body-less POST that resets face payment, taking only a header map and
 * emitting a CommonResp wrapping ResetFacePayResp.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResetFacePayResp;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ResetFacePayApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/resetFacePay")
    rx.Observable<CommonResp<ResetFacePayResp>> resetFacePay(@HeaderMap Map<String,String> map);
}
