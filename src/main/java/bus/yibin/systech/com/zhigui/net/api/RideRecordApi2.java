/*
 * Sends a RideRecordReq with auth headers to queryRideRecords on the api package's RideRecordApi2
 * interface. It returns CommonResp<RideRecordResp>. The method builds a Retrofit on the
 * HttpClientHolder client each time, runs the request on the IO scheduler and delivers the result
 * on the Android main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RideRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RideRecordResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RideRecordApi2 {

    public static Observable<CommonResp<RideRecordResp>> queryRideRecords(Context mContext, RideRecordReq req) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        bus.yibin.systech.com.zhigui.api.RideRecordApi2 mInterface = mRetrofit.create(bus.yibin.systech.com.zhigui.api.RideRecordApi2.class);
        // Paging or filters travel inside req as given, with no checks here. Unsubscribing before
        // the reply arrives cancels the request through Retrofit's RxJava adapter.
        return mInterface.queryRideRecords(
                HeaderParams.authHeaders(mContext),
                req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
