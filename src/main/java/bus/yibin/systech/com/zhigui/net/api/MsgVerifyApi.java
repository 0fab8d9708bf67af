/*
 * Sends a verification message request. sendVerifyMsg builds a Retrofit instance with Gson, the
 * RxJava adapter and the HttpClientHolder client, creates a MessageApi proxy and calls
 * validateMessage with the result of HeaderParams.authHeaders(context) and the request.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgVerifyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.MessageApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MsgVerifyApi {

    /**
     * The payload type is Object, so the caller gets only the CommonResp wrapper and whatever
     * untyped data Gson produces. The request starts on subscription, on the io scheduler, and
     * results are observed on the main thread.
     */
    public static rx.Observable<CommonResp<Object>> sendVerifyMsg(Context context, MsgVerifyReq req) {
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(MessageApi.class)
                .validateMessage(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
