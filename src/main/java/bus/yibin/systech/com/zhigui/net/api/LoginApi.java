/*
 * Posts a LoginBodyReq and returns the reply as CommonResp<LoginResp>. It sends
 * HeaderParams.commonHeaders, not the auth headers most calls here use; this is the same set
 * MsgApi uses for login messages. A Retrofit is built per call on the shared HttpClientHolder
 * client. The work runs on the IO scheduler and is observed on the Android main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LoginBodyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LoginResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginApi {

    public static Observable<CommonResp<LoginResp>> login(Context mContext, LoginBodyReq req) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        bus.yibin.systech.com.zhigui.api.LoginApi mInterface = mRetrofit.create(bus.yibin.systech.com.zhigui.api.LoginApi.class);
        // The Retrofit RxJava adapter runs the call once per subscription, so subscribing twice
        // sends two login requests.
        return mInterface.login(
                HeaderParams.commonHeaders(mContext),
                req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
