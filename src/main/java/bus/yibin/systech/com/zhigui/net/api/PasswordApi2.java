package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.PwdReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import f.c_2;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PasswordApi2 {
    /**
     * Submits a password change through the retrieve-password service, with auth headers from
     * context. The payload is typed as Object, so only the CommonResp fields are typed.
     */
    public static c_2<CommonResp<Object>> changePassword(Context context, PwdReq params) {
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.create())
                .build().create(bus.yibin.systech.com.zhigui.api.RetrievePasswordApi.class)
                .retrievePassword(HeaderParams.authHeaders(context), params)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }

}
