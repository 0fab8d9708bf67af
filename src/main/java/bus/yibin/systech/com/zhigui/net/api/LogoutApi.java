/*
 * Calls FlushFacePayApi.flushFacePay with no request object, only the headers from
 * HeaderParams.tokenOnlyHeaders. The reply is an untyped CommonResp. A Retrofit is built for each
 * call on the shared client; the request runs on the IO scheduler and results arrive on the
 * Android main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.FlushFacePayApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LogoutApi {
    public static Observable<CommonResp<Object>> logout(Context mContext) {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        FlushFacePayApi mInterface = mRetrofit.create(FlushFacePayApi.class);
        // The header map is the only input, so nothing about the request depends on arguments
        // other than mContext.
        return mInterface.flushFacePay(
                HeaderParams.tokenOnlyHeaders(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
