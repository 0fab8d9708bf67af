/*
 * Asks whether a user is registered by posting an IsRegisteredReq to the isRegistered method of
 * the api-package RegisterApi service. That service is created on a fresh Retrofit instance over
 * the shared HttpClientHolder client.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.IsRegisteredReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.IsRegisteredResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class IsRegisteredApi {

    public static Observable<CommonResp<IsRegisteredResp>> queryRegistered(Context context, IsRegisteredReq params) {
        // Authentication headers come from the context. The Observable is cold, so the check is
        // sent only on subscription; it then runs on IO and reports its IsRegisteredResp wrapper
        // on the main thread.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.RegisterApi.class)
                .isRegistered(HeaderParams.authHeaders(context), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
