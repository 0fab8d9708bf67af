/*
 * Retrofit declaration that posts a plain string-to-string map as the body to fetch tram status
 * and emits a CommonResp whose payload is a String.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TramStatusApi {
    /**
     * 查询有轨列车状态
     * @param req
     * @return
     */
    @POST("realTimeTram/v1/getTramStatus")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<String>> getTramStatus(@HeaderMap Map<String,String> map, @Body Map<String,String> req);
}
