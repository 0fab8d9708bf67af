/*
 * Retrofit declarations for checking a payment order's status. The two endpoints take the same
 * RSuccessReq body and emit the same RSuccessResp envelope, differing only in path.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RSuccessReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RSuccessResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OrderQueryApi {
    /**
     * 查询订单状态
     * @param req
     * @return
     */
    @POST("pay/queryOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<RSuccessResp>> queryOrder(@HeaderMap Map<String,String> map,@Body RSuccessReq req);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL, unlike the relative path of queryOrder.
     */
    @POST("/pay/ecnyBocm/queryOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<RSuccessResp>> queryBocmOrder(@HeaderMap Map<String,String> map,@Body RSuccessReq req);
}
