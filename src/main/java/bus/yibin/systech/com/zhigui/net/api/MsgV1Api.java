/*
 * Calls TidingsApi.queryTidings with only the auth headers from the context and returns
 * CommonResp<MsgV1Resp>. Every call builds its own Retrofit on the shared HttpClientHolder client.
 * Subscribing starts the request on the IO scheduler, and the result is observed on the Android
 * main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MsgV1Resp;
import bus.yibin.systech.com.zhigui.api.TidingsApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgV1Api {

    public static Observable<CommonResp<MsgV1Resp>> queryMsgV1(Context mContext) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        TidingsApi mInterface = mRetrofit.create(TidingsApi.class);
        // queryTidings takes only the header map, so there is no request object to build or check
        // first.
        return mInterface.queryTidings(
                HeaderParams.authHeaders(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
