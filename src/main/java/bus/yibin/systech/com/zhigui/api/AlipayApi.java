/*
 * Retrofit endpoints for the Alipay signing flow: start a sign, undo it, query the sign result,
 * and change an order's pay type. Each call takes per-request headers, and the last two also post
 * a string map as the request body.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.QuickResult;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.AliPaySignResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.PayWayOrder;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AlipayApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/alipay/sign")
    rx.Observable<CommonResp<AliPaySignResp>>  signAlipay(@HeaderMap Map<String, String> headers);


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/alipay/unsign")
    rx.Observable<CommonResp<PayWayOrder>>  unsignAlipay(@HeaderMap Map<String, String> headers);


    /**
     * The body map is turned into the request body by the Retrofit instance's converter, and the
     * static Content-Type header declares it as JSON; which keys the server expects is set only by
     * the callers that fill the map.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/alipay/signResult")
    rx.Observable<CommonResp<QuickResult>>  querySignResult(@HeaderMap Map<String, String> headers, @Body Map<String,String > body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("appUser/changePayTypeOrder")
    rx.Observable<CommonResp<Object>>  changePayTypeOrder(@HeaderMap Map<String, String> headers, @Body Map<String,String > body);
}
