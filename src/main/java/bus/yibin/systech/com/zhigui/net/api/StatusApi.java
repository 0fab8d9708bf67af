/*
 * Fetches a status through StatusService.getStatus, sending only the auth headers and reading the
 * reply as CommonResp of plain Object. A Retrofit is built on the shared client for every call.
 * The returned Observable does its work on the IO scheduler and emits on the Android main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.StatusService;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatusApi {
    public static Observable<CommonResp<Object>> queryStatus(Context mContext) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        StatusService mInterface = mRetrofit.create(StatusService.class);
        // Unsubscribing before the reply arrives cancels the in-flight call through Retrofit's
        // RxJava adapter.
        return mInterface.getStatus(
                HeaderParams.authHeaders(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
