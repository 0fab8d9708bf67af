/*
 * Sends CarbonLoginData to ThirdPartyInfoApi.uploadThirdPartiesInfo and returns the reply as
 * CommonResp of plain Object. The one static method builds a Retrofit with Gson and RxJava
 * adapters on the OkHttp client held by HttpClientHolder, and adds auth headers from the given
 * context. The request runs on the IO scheduler, and its result reaches the subscriber on the
 * Android main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CarbonLoginData;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.ThirdPartyInfoApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarbonLoginApi {
    public static Observable<CommonResp<Object>> carbonLogin(Context mContext, CarbonLoginData data) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        ThirdPartyInfoApi mInterface = mRetrofit.create(ThirdPartyInfoApi.class);
        // Building the Observable sends nothing. The request goes out when someone subscribes, and
        // success or failure is then delivered on the main thread, so UI code can handle it
        // directly.
        return mInterface.uploadThirdPartiesInfo(
                HeaderParams.authHeaders(mContext),
                data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
