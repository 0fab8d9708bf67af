package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.UpdatePwdReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.net.service.PasswordService;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PasswordApi {

    /**
     * Same setup as the other per-call builders in this package, but changing the host, port or
     * converters here does not affect them. The call adapter factory is required because the
     * service result is chained with D, which Retrofit's plain Call does not have.
     */
    public static f.c_2<CommonResp<Object>> updatePassword(Context context, UpdatePwdReq req) {
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.getClient())
                .build()
                .create(PasswordService.class)
                .updatePassword(HeaderParams.authHeaders(context), req)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
