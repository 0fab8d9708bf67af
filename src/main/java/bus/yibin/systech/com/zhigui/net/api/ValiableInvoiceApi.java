/*
 * Sends a DateYearAndMonth to the travelList method of the TravelInvoiceApi service and returns a
 * ValiableOpenInvoice wrapper for that month.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.DateYearAndMonth;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ValiableOpenInvoice;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ValiableInvoiceApi {

    public static Observable<CommonResp<ValiableOpenInvoice>> queryValiableInvoice(Context context, DateYearAndMonth month) {
        // A Retrofit instance over the shared HttpClientHolder client is built on every call, and
        // authentication headers come from the context. The month bean is passed unchanged without
        // validation. The call runs on IO and the result is delivered on the main thread.
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.TravelInvoiceApi.class)
                .travelList(HeaderParams.authHeaders(context), month)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
