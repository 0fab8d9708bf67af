package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FeedbackReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.FeedbackResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import f.c_2;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FeedbackApi2 {

    /**
     * Submits user feedback with auth headers built from context. Nothing here deduplicates, so
     * every call sends the feedback again, even with the same params.
     */
    public static c_2<CommonResp<FeedbackResp>> submitFeedback(Context context, FeedbackReq params) {
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.create())
                .build().create(bus.yibin.systech.com.zhigui.net.service.FeedbackApi2.class)
                .addFeedback(HeaderParams.authHeaders(context), params)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }

}
