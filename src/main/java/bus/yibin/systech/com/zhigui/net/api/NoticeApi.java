/*
 * Fetches the current notice. getNotice builds a Retrofit instance with the HttpClientHolder
 * client, creates the api NoticeApi proxy and calls queryNotice with the result of
 * HeaderParams.authHeaders(context).
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.NoticeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NoticeResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NoticeApi {

    /**
     * Every call sends the same NoticeReq, built from the string "2", so callers cannot choose a
     * different value through this method. The request runs on subscription on an io thread, and
     * the result is delivered on the main thread.
     */
    public static rx.Observable<CommonResp<NoticeResp>> getNotice(Context context) {
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(bus.yibin.systech.com.zhigui.api.NoticeApi.class)
                .queryNotice(HeaderParams.authHeaders(context), new NoticeReq("2"))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
