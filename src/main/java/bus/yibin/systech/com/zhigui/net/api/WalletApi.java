package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.WalletResp;
import bus.yibin.systech.com.zhigui.api.WalletService;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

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
        // HttpClientHolder.getInstance().getClient() runs once, when WalletApi is first loaded, and that client
        // serves every later call.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();
        service = retrofit.create(WalletService.class);
    }

    /**
     * The only request in this package with an extra throttleLast step, given one second as 1L with
     * TimeUnit.SECONDS.
     */
    public static rx.Observable<CommonResp<WalletResp>> getWallet(Context context) {
        return service.queryWallet(HeaderParams.authHeaders(context))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .throttleLast(1L, TimeUnit.SECONDS);
    }
}
