package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RSuccessReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RSuccessResp;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.api.OrderQueryApi;

import f.c_2;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RSuccessApi {

    /**
     * Queries an order result. Both branches return the same response type, so callers handle the
     * two card kinds alike.
     */
    public static c_2<CommonResp<RSuccessResp>> requestRSuccess(Context context, RSuccessReq req, boolean isBocmCard) {
        OrderQueryApi orderQueryApi = new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.create())
                .build().create(OrderQueryApi.class);
        c_2<CommonResp<RSuccessResp>> callObservable;
        // The same req goes to queryBocmOrder when isBocmCard is true and to queryOrder otherwise.
        // Both use one Retrofit instance and the same headers.
        if (!isBocmCard) {
            callObservable = orderQueryApi.queryOrder(HeaderParams.authHeaders(context), req);
        } else {
            callObservable = orderQueryApi.queryBocmOrder(HeaderParams.authHeaders(context), req);
        }
        return callObservable
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
