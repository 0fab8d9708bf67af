/*
 * Retrofit declaration that uploads third-party information by posting a CarbonLoginData body with
 * per-call headers and emits a CommonResp with an untyped Object payload.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CarbonLoginData;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ThirdPartyInfoApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/thirdPartiesInfoUpload")
    rx.Observable<CommonResp<Object>> uploadThirdPartiesInfo(@HeaderMap Map<String,String> map, @Body CarbonLoginData data);
}
