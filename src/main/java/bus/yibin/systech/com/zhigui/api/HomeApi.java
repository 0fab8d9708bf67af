/*
 * Retrofit declaration for the home-screen query: a POST with no body, per-call headers taken from
 * the map, and a HomeResp inside the CommonResp envelope.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.HomeResp;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HomeApi {

    /**
     * 接口描述：查询首页
     * 返回所有首页相关信息
     * 无请求体
     * @return
     */
    @POST("index/v2/query")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<HomeResp>> queryHome(@HeaderMap Map<String,String> map);
}
