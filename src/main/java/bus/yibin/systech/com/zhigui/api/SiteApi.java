/*
 * Retrofit declaration that queries all sites by POST and emits a CommonResp of SiteResp.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SiteResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The body is typed as Object, so any value the configured converter can serialize may be sent,
 * and Retrofit still rejects a null one.
 */
public interface SiteApi {

    /**
     * 查询所有地点
     * @param body
     * @return
     */
    @POST("travel/v2/querySites")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<SiteResp>> querySites(@HeaderMap Map<String,String> map,@Body Object body);
}
