/*
 * Fetches the wallet's transaction records. getWalletRecords builds a Retrofit instance on the
 * fixed base URL with Gson, the RxJava adapter and the HttpClientHolder client, creates a
 * WalletRecordService proxy and calls queryWalletRecords with the result of
 * HeaderParams.authHeaders(context) and the request.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.WalletRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.WalletRecordResp;
import bus.yibin.systech.com.zhigui.api.WalletRecordService;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The class keeps no fields, so nothing carries over between calls. WalletApi, by contrast, caches
 * its Retrofit instance.
 */
public class WalletRecordApi {

    /**
     * The Observable is cold. Subscribing twice sends two requests, each on an io thread, and both
     * deliver their WalletRecordResp on the main thread.
     */
    public static rx.Observable<CommonResp<WalletRecordResp>> getWalletRecords(Context context, WalletRecordReq req) {
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(WalletRecordService.class)
                .queryWalletRecords(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
