package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MyFeedbackReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MyFeedbackResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FeedbackApi {

    /**
     * Returns a list inside CommonResp. The request object is passed through unchanged with the
     * auth headers from the given context. A fresh Retrofit and service proxy are created for each
     * call, using HttpClientHolder.getInstance().getClient().
     */
    public static rx.Observable<CommonResp<List<MyFeedbackResp>>> getFeedbacks(Context context, MyFeedbackReq req) {
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(bus.yibin.systech.com.zhigui.api.FeedbackApi.class)
                .queryFeedback(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
