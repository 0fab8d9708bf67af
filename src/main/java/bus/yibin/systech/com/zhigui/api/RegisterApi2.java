/*
 * Retrofit declaration for account registration: it posts a RegisterReq with per-call headers and
 * emits a CommonResp whose payload is typed only as Object.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RegisterReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RegisterApi2 {
    /**
     * 注册
     * @param req
     * @return
     */
    @POST("appUser/register")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<Object>> register(@HeaderMap Map<String,String> map, @Body RegisterReq req);
}
