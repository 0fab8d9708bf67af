/*
 * Fetches the user profile with a bodyless queryProfile call on the api-package ProfileApi
 * service, sending only authentication headers derived from the context.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ProfileResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProfileApi {
    public static Observable<CommonResp<ProfileResp>> fetchProfile(Context context) {
        // Each call builds a Retrofit instance over the shared HttpClientHolder client. The
        // request starts on the IO scheduler when subscribed, and the ProfileResp wrapper arrives
        // on the Android main thread.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.ProfileApi.class)
                .queryProfile(HeaderParams.authHeaders(context))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
