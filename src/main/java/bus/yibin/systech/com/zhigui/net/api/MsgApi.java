/*
 * Sends a MsgReq through MessageApi2.sendMessage and returns an untyped CommonResp. sendMsg builds
 * its own Retrofit on the shared client, picks header set by the request's business type, and
 * applies IO and main-thread schedulers. sendMsgWithToken gets the service from ApiClient instead,
 * builds headers from a token the caller passes, and sets no schedulers.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.api.MessageApi2;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgApi {

    public static Observable<CommonResp<Object>> sendMsg(Context context, MsgReq req) {

        MessageApi2 mInterface = new Retrofit.Builder()
                .baseUrl("https://api.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient()).build().create(MessageApi2.class);
        // Login messages are sent before a session exists, so they use the common headers.
        if ("login".equals(req.getBusinessType())) {
            return mInterface.sendMessage(HeaderParams.commonHeaders(context), req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return mInterface.sendMessage(HeaderParams.authHeaders(context), req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public static Observable<CommonResp<Object>> sendMsgWithToken(String token, MsgReq req) {

        MessageApi2 mInterface = ApiClient.createService(MessageApi2.class);
        // The headers depend only on the token argument, with nothing read through a Context.
        // Threading is left to the caller, since no subscribeOn or observeOn is applied here.
        return mInterface.sendMessage(HeaderParams.tokenHeaders(token), req);
    }
}
