/*
 * Retrofit declaration for login that posts a LoginBodyReq with per-call headers and emits a
 * CommonResp carrying LoginResp, the same payload type QuickLoginApi returns.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LoginBodyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LoginResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginApi {
    /**
     * 登录
     * @param req
     * @return
     */
    @POST("appUser/v1/login")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<LoginResp>> login(@HeaderMap Map<String,String> map, @Body LoginBodyReq req);
}
