/*
 * Performs a quick login-and-register. A per-call Retrofit instance over the shared
 * HttpClientHolder client creates the QuickLoginApi service and posts the ExpressLoginReq. It uses
 * HeaderParams.commonHeaders, not the authHeaders used by most other calls in this package.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.ExpressLoginReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LoginResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ExpressLoginApi {
    public static Observable<CommonResp<LoginResp>> expressLogin(Context context, ExpressLoginReq params) {
        // throttleFirst passes only the first item emitted in each one-second window and drops the
        // rest of that window. The chain then subscribes on IO and delivers the LoginResp wrapper
        // on the main thread.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.QuickLoginApi.class)
                .quickLoginAndRegister(HeaderParams.commonHeaders(context), params)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
