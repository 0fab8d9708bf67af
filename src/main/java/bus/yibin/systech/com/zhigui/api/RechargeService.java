/*
 * Retrofit endpoint that posts a RechargeReq body to wallet/recharge with the caller's headers
 * added to the fixed JSON ones, and emits the payment reply, an MPayResp, inside CommonResp.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RechargeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MPayResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RechargeService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wallet/recharge")
    rx.Observable<CommonResp<MPayResp>> recharge(@HeaderMap Map<String, String> map, @Body RechargeReq req);
}
