/*
 * Retrofit declaration that posts a ModifyInfoReq to update the user's information, with per-call
 * headers, and emits a CommonResp whose payload type is untyped Object.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.ModifyInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ModifyInfoApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/modify")
    rx.Observable<CommonResp<Object>> modifyInfo(@HeaderMap Map<String,String> map, @Body ModifyInfoReq req);
}
