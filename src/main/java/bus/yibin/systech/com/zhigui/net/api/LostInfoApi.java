/*
 * Sends a LostInfoReq to queryLostInfo on the api package's LostInfoApi interface and returns
 * CommonResp<LostInfoResp>. That interface has the same simple name as this class, so it is
 * written fully qualified. A Retrofit is built per call on the shared client, with the request on
 * the IO scheduler and results on the main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LostInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LostInfoResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LostInfoApi {

    public static Observable<CommonResp<LostInfoResp>> queryLostInfo(Context mContext, LostInfoReq req) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        bus.yibin.systech.com.zhigui.api.LostInfoApi mInterface = mRetrofit.create(bus.yibin.systech.com.zhigui.api.LostInfoApi.class);
        // Network failures and Gson parse errors reach the subscriber through onError on the main
        // thread; they are not thrown from this method.
        return mInterface.queryLostInfo(
                HeaderParams.authHeaders(mContext),
                req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
