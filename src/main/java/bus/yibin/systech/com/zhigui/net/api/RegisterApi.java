/*
 * Sends a RegisterReq with auth headers to RegisterApi2.register and returns CommonResp of plain
 * Object. A new Retrofit with Gson and RxJava adapters is built on the shared HttpClientHolder
 * client each time. The request is subscribed on the IO scheduler and observed on the Android main
 * thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RegisterReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.RegisterApi2;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterApi {

    public static Observable<CommonResp<Object>> register(Context mContext, RegisterReq req) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        RegisterApi2 mInterface = mRetrofit.create(RegisterApi2.class);
        // Gson serializes req when the call is made at subscription. A failure there, like a
        // network failure, arrives through onError rather than being thrown here.
        return mInterface.register(
                HeaderParams.authHeaders(mContext),
                req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
