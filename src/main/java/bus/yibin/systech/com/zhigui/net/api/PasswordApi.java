/*
 * Changes the user's password. updatePassword builds a Retrofit instance with Gson, the RxJava
 * adapter and the HttpClientHolder client, creates the api PasswordApi proxy and calls its
 * updatePassword method with the result of HeaderParams.authHeaders(context) and the UpdatePwdReq.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.UpdatePwdReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PasswordApi {

    /**
     * Only the CommonResp status matters here, since the payload is Object. Nothing is sent until
     * subscription; then the call runs on an io thread and is observed on the main thread.
     */
    public static rx.Observable<CommonResp<Object>> updatePassword(Context context, UpdatePwdReq req) {
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(bus.yibin.systech.com.zhigui.api.PasswordApi.class)
                .updatePassword(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
