/*
 * Opens a QR code for the user. openQrCode builds a Retrofit instance with Gson, the RxJava
 * adapter and the HttpClientHolder client, creates the api QrCodeApi proxy and calls its
 * openQrCode method with the result of HeaderParams.authHeaders(context) and the request.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.OpenQRCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OpenQRCodeResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class QrCodeApi {

    /**
     * A new Retrofit instance and proxy are made on every call. The request waits for a
     * subscriber, executes on an io thread and delivers the OpenQRCodeResp on the Android main
     * thread.
     */
    public static rx.Observable<CommonResp<OpenQRCodeResp>> openQrCode(Context context, OpenQRCodeReq req) {
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(bus.yibin.systech.com.zhigui.api.QrCodeApi.class)
                .openQrCode(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
