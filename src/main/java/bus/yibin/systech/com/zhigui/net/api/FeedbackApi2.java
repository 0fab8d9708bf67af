/*
 * Submits user feedback. It builds a Retrofit instance over the shared HttpClientHolder client,
 * creates the api-package FeedbackApi2 service, and posts the FeedbackReq with authentication
 * headers from the context, returning a FeedbackResp wrapper.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FeedbackReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.FeedbackResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FeedbackApi2 {

    public static Observable<CommonResp<FeedbackResp>> submitFeedback(Context context, FeedbackReq params) {
        // The Retrofit instance is rebuilt inside this method on every call, so a change to the
        // base URL or converters here affects only this request. The request runs on IO and its
        // result reaches the main thread.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.FeedbackApi2.class)
                .addFeedback(HeaderParams.authHeaders(context), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
