/*
 * Sends a LostListReq to queryLostList on the api package's LostListApi interface, with auth
 * headers from the context. The reply is read as CommonResp<LostListResp>. The method builds its
 * own Retrofit on the HttpClientHolder client, subscribes on the IO scheduler and observes on the
 * Android main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LostListReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LostListResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LostListApi {

    public static Observable<CommonResp<LostListResp>> queryLostList(Context mContext, LostListReq req) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        bus.yibin.systech.com.zhigui.api.LostListApi mInterface = mRetrofit.create(bus.yibin.systech.com.zhigui.api.LostListApi.class);
        // The Observable is cold, so a retry operator added by the caller sends the whole request
        // again, headers included.
        return mInterface.queryLostList(
                HeaderParams.authHeaders(mContext),
                req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
