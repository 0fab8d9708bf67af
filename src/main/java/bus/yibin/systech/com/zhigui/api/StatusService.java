package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Refund of the wallet balance (RefundBusiness through net/api/StatusApi.queryStatus). No body is sent.
 */
public interface StatusService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wallet/refund")
    rx.Observable<CommonResp<Object>> getStatus(@HeaderMap Map<String, String> map);
}
