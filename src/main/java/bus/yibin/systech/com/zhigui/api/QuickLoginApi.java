/*
 * Retrofit declaration for one-step login that also registers new users: it posts an
 * ExpressLoginReq and emits the same LoginResp envelope as LoginApi.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.ExpressLoginReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LoginResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface QuickLoginApi {
    /**
     * Headers come from the map plus the two static JSON headers, and the request goes out on
     * subscription.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/JiGuang/quickLoginAndRegister")
    rx.Observable<CommonResp<LoginResp>> quickLoginAndRegister(@HeaderMap Map<String,String> map, @Body ExpressLoginReq express);
}
