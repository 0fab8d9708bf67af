package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CertReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import f.c_2;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends a real-name verification request. Each call builds its own Retrofit instance and HTTP
 * client, so nothing is kept between calls.
 */
public class CertApi {
    public static c_2<CommonResp<Object>> postCert(Context context, CertReq params) {
        // Retrofit requires the base URL to end with a slash, or building fails.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.create())
                .build().create(bus.yibin.systech.com.zhigui.net.service.CertApi.class)
                .realNameVerify(HeaderParams.authHeaders(context), params)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
