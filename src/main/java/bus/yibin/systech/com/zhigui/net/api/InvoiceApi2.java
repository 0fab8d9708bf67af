/*
 * Two independent invoice requests share one construction pattern. Each call builds a Retrofit
 * instance with Gson and RxJava adapters over the shared HttpClientHolder client, creates the
 * api-package InvoiceApi2 service, and sends authentication headers from the context. One reads
 * invoice history page by page; the other submits a RedInvoiceBean through openRedInvoice. Both
 * run their work on IO and deliver results on the main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SelectHistoryPageandSize;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.HistoryInvoice;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class InvoiceApi2 {

    /**
     * Passes the page-and-size bean unchanged to queryInvoiceList. This method does no range
     * checking on the paging values, so the caller must supply sensible ones.
     */
    public static Observable<CommonResp<HistoryInvoice>> queryHistoryInvoice(Context context, SelectHistoryPageandSize pageandSize) {
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.InvoiceApi2.class)
                .queryInvoiceList(HeaderParams.authHeaders(context), pageandSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Posts the bean through openRedInvoice and expects the same bean type back inside the
     * response wrapper. As in the history query, nothing is sent until subscription.
     */
    public static Observable<CommonResp<RedInvoiceBean>> submitRedInvoice(Context context, RedInvoiceBean bean) {
        return new Retrofit.Builder().baseUrl("https://www.citybus.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build().create(bus.yibin.systech.com.zhigui.api.InvoiceApi2.class)
                .openRedInvoice(HeaderParams.authHeaders(context), bean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
