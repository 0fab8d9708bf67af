/*
 * Retrofit declaration of a body-less POST whose only per-call input is the header map, returning
 * a CommonResp with an untyped Object payload.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FlushFacePayApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/appFlushFacePay")
    rx.Observable<CommonResp<Object>> flushFacePay(@HeaderMap Map<String,String> map);
}
