/*
 * Sends an account cancellation request. cancelOrder builds a Retrofit instance on the fixed base
 * URL with the HttpClientHolder client, creates an AccountApi proxy and returns its cancelAccount
 * call. The call carries the result of HeaderParams.authHeaders(context), runs on the io scheduler
 * and is observed on the main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CancellationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.AccountApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CancellationApi {

    public static rx.Observable<CommonResp<Object>> cancelOrder(Context context, CancellationReq req) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();
        final AccountApi accountApi = retrofit.create(AccountApi.class);
        // This logs req.toString() at once, when cancelOrder is called and before any
        // subscription. A null req therefore throws NullPointerException here instead of arriving
        // as an onError.
        Log.d("CancellationObs", req.toString());
        // The headers are read when cancelOrder is called, but the network request starts only
        // when the returned Observable is subscribed.
        return accountApi.cancelAccount(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
