/*
 * Retrofit endpoint that fetches the profile as a ProfileResp; it posts no body, so the caller's
 * header map is the only per-request input.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ProfileResp;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ProfileApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/query")
    rx.Observable<CommonResp<ProfileResp>> queryProfile(@HeaderMap Map<String, String> headers);
}
