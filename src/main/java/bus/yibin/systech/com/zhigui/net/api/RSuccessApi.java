/*
 * Queries an order result over one of two OrderQueryApi methods. The service is built once per
 * call on a Retrofit instance over the shared HttpClientHolder client, and the isBocmCard flag
 * selects which method is invoked. Both branches get the same headers and request, then share one
 * threading setup.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RSuccessReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RSuccessResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.api.OrderQueryApi;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RSuccessApi {

    public static Observable<CommonResp<RSuccessResp>> requestRSuccess(Context context, RSuccessReq req, boolean isBocmCard) {
        OrderQueryApi orderQueryApi = new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(OrderQueryApi.class);
        Observable<CommonResp<RSuccessResp>> callObservable;
        // For example, isBocmCard false calls queryOrder and true calls queryBocmOrder. Both
        // return the RSuccessResp wrapper, so callers handle either path the same way.
        if (!isBocmCard) {
            callObservable = orderQueryApi.queryOrder(HeaderParams.authHeaders(context), req);
        } else {
            callObservable = orderQueryApi.queryBocmOrder(HeaderParams.authHeaders(context), req);
        }
        // Schedulers are applied once after the branch, so either path runs on IO and delivers on
        // the main thread.
        return callObservable
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
