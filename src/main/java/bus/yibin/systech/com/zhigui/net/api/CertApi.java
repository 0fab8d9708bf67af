/*
 * Sends a real-name verification request. Each call builds a Retrofit instance with Gson
 * conversion and an RxJava call adapter over the shared HttpClientHolder client, creates the
 * api-package CertApi service, and posts the CertReq with authentication headers built from the
 * context.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CertReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CertApi {
    public static Observable<CommonResp<Object>> postCert(Context context, CertReq params) {
        // The returned Observable is cold, so nothing is sent until someone subscribes; the call
        // then runs on the IO scheduler and its untyped result wrapper arrives on the Android main
        // thread.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.CertApi.class)
                .realNameVerify(HeaderParams.authHeaders(context), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
