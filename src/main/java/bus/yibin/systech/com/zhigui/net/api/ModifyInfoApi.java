/*
 * Sends a ModifyInfoReq with auth headers to the api package's ModifyInfoApi.modifyInfo and
 * returns CommonResp of plain Object. A Retrofit with Gson and RxJava adapters is built on the
 * shared client for each call. The request runs on the IO scheduler, and results and errors are
 * delivered on the Android main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.ModifyInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyInfoApi {
    public static Observable<CommonResp<Object>> modifyInfo(Context mContext, ModifyInfoReq req) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        bus.yibin.systech.com.zhigui.api.ModifyInfoApi mInterface = mRetrofit.create(bus.yibin.systech.com.zhigui.api.ModifyInfoApi.class);
        // Returning the Observable sends nothing yet. The request goes out only when a subscriber
        // attaches, and unsubscribing first cancels it.
        return mInterface.modifyInfo(
                HeaderParams.authHeaders(mContext),
                req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
