/*
 * Fetches SiteResp from querySites on the api package's SiteApi interface. Apart from the auth
 * headers, its only input is an empty placeholder object. It builds its own Retrofit on the shared
 * HttpClientHolder client, runs the request on the IO scheduler and delivers on the Android main
 * thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SiteResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SiteApi {

    public static Observable<CommonResp<SiteResp>> querySite(Context mContext) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        bus.yibin.systech.com.zhigui.api.SiteApi mInterface = mRetrofit.create(bus.yibin.systech.com.zhigui.api.SiteApi.class);
        return mInterface.querySites(
                HeaderParams.authHeaders(mContext), new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
