/*
 * Retrofit declaration that requests a ride code by posting a RequestQRCodeReq2 with per-call
 * headers, emitting a CommonResp holding RequestQRCodeResp2.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RequestQRCodeReq2;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RequestQRCodeResp2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The relative path is joined to the Retrofit base URL when the call is built, and the static JSON
 * headers are merged with those from the map.
 */
public interface OfflineQrcodeApi {

    /**
     * 获取乘车码
     * @param req
     * @return
     */
    @POST("digitalIdentity/qrocde/v2/getOfflineQrcode")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<RequestQRCodeResp2>> getOfflineQrcode(@HeaderMap Map<String,String> map,@Body RequestQRCodeReq2 req);
}
