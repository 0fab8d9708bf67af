package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.IsRegisteredReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.IsRegisteredResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import f.c_2;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class IsRegisteredApi {

    /**
     * Asks the server whether the account in params is registered. The auth headers are built anew
     * from the given context on every call.
     */
    public static c_2<CommonResp<IsRegisteredResp>> queryRegistered(Context context, IsRegisteredReq params) {
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.create())
                .build().create(bus.yibin.systech.com.zhigui.api.RegisterApi.class)
                .isRegistered(HeaderParams.authHeaders(context), params)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }

}
