package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.WalletResp;
import bus.yibin.systech.com.zhigui.api.WalletService;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WalletApi {
    /**
     * Built once in the static initializer and shared by every getWallet call, unlike the per-call
     * builders in the sibling classes.
     */
    static WalletService service;
    static Retrofit retrofit;
    static {
        // HttpClientFactory.getClient() runs once, when WalletApi is first loaded, and that client
        // serves every later call.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.getClient())
                .build();
        service = retrofit.create(WalletService.class);
    }

    /**
     * The only request in this package with an extra H step, given one second as 1L with
     * TimeUnit.SECONDS.
     */
    public static f.c_2<CommonResp<WalletResp>> getWallet(Context context) {
        return service.queryWallet(HeaderParams.authHeaders(context))
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b())
                .H(1L, TimeUnit.SECONDS);
    }
}
