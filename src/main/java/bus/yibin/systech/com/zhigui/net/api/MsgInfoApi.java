/*
 * Sends a MsgInfoReq to TidingApi.queryTiding with auth headers and returns the reply as
 * CommonResp<String>. A Retrofit is built for each call on the OkHttp client from
 * HttpClientHolder. The returned Observable runs the request on the IO scheduler and emits on the
 * Android main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.TidingApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgInfoApi {

    public static Observable<CommonResp<String>> queryMsgInfo(Context mContext, MsgInfoReq req) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        TidingApi mInterface = mRetrofit.create(TidingApi.class);
        // Because results are observed on the main thread, a subscriber can update views in onNext
        // without posting to a handler.
        return mInterface.queryTiding(
                HeaderParams.authHeaders(mContext),
                req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
