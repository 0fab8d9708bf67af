/*
 * Sends a RequestQRCodeReq2 to OfflineQrcodeApi.getOfflineQrcode and reads the reply as
 * CommonResp<RequestQRCodeResp2>. The headers start from authHeaders and get two SDK
 * identification entries before the call. The Retrofit is built per call on the shared client,
 * with IO and main-thread schedulers.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RequestQRCodeReq2;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RequestQRCodeResp2;
import bus.yibin.systech.com.zhigui.api.OfflineQrcodeApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QrCodeApi2 {
    public static Observable<CommonResp<RequestQRCodeResp2>> requestQrCode(Context context, RequestQRCodeReq2 req) {
        OfflineQrcodeApi mInterface = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient()).build()
                .create(OfflineQrcodeApi.class);
        // The two put calls write into the map that authHeaders returned. Any sdkAppID or
        // sdkAppName entry it already held is replaced by these values.
        Map<String, String> headers = HeaderParams.authHeaders(context);
        // The QR code service also expects the SDK app identification headers.
        headers.put("sdkAppID", "YOUR_SDK_APP_ID");
        headers.put("sdkAppName", "YOUR_SDK_APP_NAME");
        return mInterface.getOfflineQrcode(headers, req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
