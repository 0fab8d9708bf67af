/*
 * Submits a lost-and-found application to the transit backend and hands back the reply as an
 * RxJava 1 Observable. submitApply builds a Retrofit instance with Gson conversion, the RxJava
 * call adapter and the shared HttpClientHolder client, then creates a LostAndFoundApi proxy and
 * calls addLostAndFound with the result of HeaderParams.authHeaders(context) and the request.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.ApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ApplyResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.LostAndFoundApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApplyApi {

    /**
     * The Observable is cold, so nothing is sent until something subscribes. The HTTP call then
     * runs on the io scheduler, and the CommonResp<ApplyResp> reaches subscribers on the Android
     * main thread, where views may be touched.
     */
    public static rx.Observable<CommonResp<ApplyResp>> submitApply(Context context, ApplyReq req) {
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(LostAndFoundApi.class)
                .addLostAndFound(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
