/*
 * Posts a face verification request through the FaceVerifyApi service and returns a String-typed
 * result wrapper. The service sits on a fresh Retrofit instance with Gson and RxJava adapters over
 * the shared HttpClientHolder client.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FaceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 人脸信息api
 */
public class FaceApi {
    public static Observable<CommonResp<String>> verifyFace(Context context , FaceReq params) {
        // Headers come from HeaderParams.authHeaders for the given context. The cold Observable
        // sends nothing until subscribed, then runs on IO and reports on the main thread.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.FaceVerifyApi.class)
                .personVerify(HeaderParams.authHeaders(context), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
