package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.PwdV1Req;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import f.c_2;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PasswordV1Api {
    /**
     * Updates the password through the update-password service, while PasswordApi2 uses the
     * retrieve-password service. Only the CommonResp fields are typed; the payload is Object.
     */
    public static c_2<CommonResp<Object>> changePasswordV1(Context context, PwdV1Req params) {
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.create())
                .build().create(bus.yibin.systech.com.zhigui.api.UpdatePasswordApi.class)
                .updatePassword(HeaderParams.authHeaders(context), params)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }

}
