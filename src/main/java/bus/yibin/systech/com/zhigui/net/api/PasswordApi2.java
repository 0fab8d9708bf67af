/*
 * Sends a password change by posting a PwdReq to the retrievePassword method of the
 * RetrievePasswordApi service. The service is built per call on Retrofit over the shared
 * HttpClientHolder client with Gson and RxJava adapters.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.PwdReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PasswordApi2 {
    public static Observable<CommonResp<Object>> changePassword(Context context, PwdReq params) {
        // Headers come from HeaderParams.authHeaders for the context. The payload type is Object,
        // so callers get no typed body, only the wrapper. The call runs on IO and the result is
        // delivered on the main thread.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.RetrievePasswordApi.class)
                .retrievePassword(HeaderParams.authHeaders(context), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
