/*
 * Starts a recharge by posting a RechargeReq to the recharge method of RechargeService. The
 * service sits on a fresh Retrofit instance with Gson and RxJava adapters over the shared
 * HttpClientHolder client, and the response is an MPayResp wrapper.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RechargeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MPayResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.api.RechargeService;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RechargeApi {

    public static Observable<CommonResp<MPayResp>> recharge(Context context, RechargeReq params) {
        // Authentication headers come from the context. Because the Observable is cold, the
        // recharge is sent once per subscription, on IO, and the result arrives on the main
        // thread.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(RechargeService.class)
                .recharge(HeaderParams.authHeaders(context), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
