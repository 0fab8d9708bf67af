/*
 * Calls resetFacePay on the api package's ResetFacePayApi, with auth headers and no request
 * object, and returns CommonResp<ResetFacePayResp>. The interface shares this class's simple name
 * and is therefore fully qualified. Retrofit is built per call on the shared client; work runs on
 * the IO scheduler and results reach the main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResetFacePayResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetFacePayApi {

    public static Observable<CommonResp<ResetFacePayResp>> resetFacePay(Context mContext) {

        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build();

        bus.yibin.systech.com.zhigui.api.ResetFacePayApi mInterface = mRetrofit.create(bus.yibin.systech.com.zhigui.api.ResetFacePayApi.class);
        // The header map built from mContext is the only input, so repeated calls with the same
        // context send the same request.
        return mInterface.resetFacePay(
                HeaderParams.authHeaders(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
