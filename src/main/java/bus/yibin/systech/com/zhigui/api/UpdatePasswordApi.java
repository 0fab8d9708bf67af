/*
 * Retrofit declaration that posts a PwdV1Req to change a password and emits a CommonResp with an
 * untyped Object payload, while RetrievePasswordApi covers recovery with PwdReq.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.PwdV1Req;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UpdatePasswordApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/v1/updatePassword")
    rx.Observable<CommonResp<Object>> updatePassword(@HeaderMap Map<String,String> map, @Body PwdV1Req req);
}
