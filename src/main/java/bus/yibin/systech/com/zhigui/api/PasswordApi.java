/*
 * Retrofit endpoint that posts an UpdatePwdReq to update the password under the headers the caller
 * supplies; the CommonResp payload is typed as plain Object, so only the wrapper carries a usable
 * result.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.UpdatePwdReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PasswordApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/updatePassword")
    rx.Observable<CommonResp<Object>>  updatePassword(@HeaderMap Map<String, String> headers, @Body UpdatePwdReq updatePwdReq);
}
