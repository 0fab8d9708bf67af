package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetSignParamReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.YXOnAppAuthResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.YiXingQrCodeResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface YixingApi {
    /**
     * GetSignParamReq is the body here, while openQrcode below takes a plain map.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("yxInterface/getSignParam")
    rx.Observable<CommonResp<YXOnAppAuthResp>> getSignParam(@HeaderMap Map<String, String> headers, @Body GetSignParamReq req);

    /**
     * The body is a string map serialized as a JSON object; no request class fixes its keys, so
     * callers choose them.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("yxInterface/openQrcode")
    rx.Observable<CommonResp<YiXingQrCodeResp>> openQrcode(@HeaderMap Map<String, String> headers, @Body Map<String,String> map);
}
