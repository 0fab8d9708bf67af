package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgVerifyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.MessageApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MsgVerifyApi {

    /**
     * Builds a new Retrofit instance on every call. The base URL must keep its trailing slash,
     * because Retrofit rejects a base URL whose path does not end in "/". Context is used only for
     * the auth headers.
     */
    public static f.c_2<CommonResp<Object>> sendVerifyMsg(Context context, MsgVerifyReq req) {
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.getClient())
                .build()
                .create(MessageApi.class)
                .validateMessage(HeaderParams.authHeaders(context), req)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
