package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LinesReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LinesResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each call builds a new Retrofit on the shared client from HttpClientHolder.getInstance().getClient(). The
 * base URL is written out again in every API class here, so a host or port change must be made in
 * each one.
 */
public class LinesApi {

    /**
     * Headers are read when this method runs, not on subscription. No request is sent until
     * something subscribes, and each new subscription sends the query again.
     */
    public static Observable<CommonResp<LinesResp>> queryLines(Context mContext, LinesReq req) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        bus.yibin.systech.com.zhigui.api.LinesApi mInterface = mRetrofit.create(bus.yibin.systech.com.zhigui.api.LinesApi.class);
        // subscribeOn(io) keeps the blocking call off the UI thread, and observeOn(mainThread)
        // delivers results where views may be touched.
        return mInterface.queryLines(
                HeaderParams.authHeaders(mContext),
                req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
