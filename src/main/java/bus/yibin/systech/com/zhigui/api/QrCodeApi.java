/*
 * Retrofit endpoint that asks the server to open a QR code from an OpenQRCodeReq and per-call
 * headers, returning an OpenQRCodeResp; YixingApi.openQrcode is a separate endpoint with its own
 * request and response types.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.OpenQRCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OpenQRCodeResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface QrCodeApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travel/openQrCode")
    rx.Observable<CommonResp<OpenQRCodeResp>> openQrCode(@HeaderMap Map<String, String> headers, @Body OpenQRCodeReq openQRCodeReq);
}
