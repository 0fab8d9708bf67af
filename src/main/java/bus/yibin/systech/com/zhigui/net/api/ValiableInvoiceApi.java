package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.DateYearAndMonth;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ValiableOpenInvoice;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import f.c_2;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ValiableInvoiceApi {

    /**
     * Queries trips that can be invoiced for the given month through travelList. The
     * DateYearAndMonth value is passed on unchanged, and no range check is done here.
     */
    public static c_2<CommonResp<ValiableOpenInvoice>> queryValiableInvoice(Context context, DateYearAndMonth month) {
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.create())
                .build().create(bus.yibin.systech.com.zhigui.api.TravelInvoiceApi.class)
                .travelList(HeaderParams.authHeaders(context), month)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
