/*
 * Updates the password by posting a PwdV1Req to the updatePassword method of the UpdatePasswordApi
 * service. The changePassword method in PasswordApi2 uses a different service and request type.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.PwdV1Req;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PasswordV1Api {
    public static Observable<CommonResp<Object>> changePasswordV1(Context context, PwdV1Req params) {
        // A fresh Retrofit instance over the shared HttpClientHolder client is built per call,
        // with authentication headers from the context. The untyped result wrapper is delivered on
        // the main thread after the call runs on IO.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.UpdatePasswordApi.class)
                .updatePassword(HeaderParams.authHeaders(context), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
