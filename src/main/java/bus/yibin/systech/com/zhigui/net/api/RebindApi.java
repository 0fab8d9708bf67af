/*
 * Changes a user's phone number through two methods on RebindPhoneApi. offlineRebind takes its
 * headers from the token carried inside the request, so it needs no context, and it gets its
 * service from ApiClient. rebind uses authentication headers from the context on a per-call
 * Retrofit instance over the shared HttpClientHolder client.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.OffLineRebindReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RebindReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.api.RebindPhoneApi;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RebindApi {

    /**
     * No schedulers are applied here, so threading is left to ApiClient's service and to whatever
     * the subscriber sets. req must be non-null because getToken is called on it before the
     * request is built.
     */
    public static Observable<CommonResp<Object>> offlineRebind(OffLineRebindReq req) {
        return ApiClient.createService(RebindPhoneApi.class)
                .changeUserPhone(HeaderParams.tokenHeaders(req.getToken()), req);
    }

    public static Observable<CommonResp<Object>> rebind(Context context, RebindReq params) {
        // Posts the RebindReq to modifyPhoneNo. Unlike offlineRebind, this call runs on IO and
        // delivers its untyped wrapper on the main thread.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(RebindPhoneApi.class)
                .modifyPhoneNo(HeaderParams.authHeaders(context), params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
