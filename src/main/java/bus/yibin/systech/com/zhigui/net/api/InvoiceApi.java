/*
 * Wraps four invoice endpoints, each as an Observable of CommonResp. openInvoice issues a blue
 * invoice and returns a RedInvoiceBean. RedInvoiceBean is also the body type that
 * queryInvoiceResult sends, so a caller can pass the opened invoice on to query its result.
 * queryPrefix and queryNameAndTax are separate lookups, keyed by a fuzzyQuery and a PostspeedCode.
 * Every call adds the result of HeaderParams.authHeaders(context), executes on the io scheduler
 * and delivers on the Android main thread.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.OpenInvoiceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.queryInvoiceResultBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.PostspeedCode;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.fuzzyQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.prefixQueryBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.queryNameAndTaxBean;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The class holds no state, so its static methods need no particular call order. The only
 * dependency between them is that queryInvoiceResult needs a RedInvoiceBean, which openInvoice's
 * response supplies.
 */
public class InvoiceApi {

    /**
     * Each method in this class builds its own Retrofit and bus.yibin.systech.com.zhigui.api.InvoiceApi, so four calls create
     * four instances. The base URL must keep its trailing slash for Retrofit to accept it.
     * openBlueInvoice yields a RedInvoiceBean.
     */
    public static rx.Observable<CommonResp<RedInvoiceBean>> openInvoice(Context context, OpenInvoiceReq req){
        // Gson turns the OpenInvoiceReq into the request body and parses the reply into
        // CommonResp<RedInvoiceBean>. The RxJava adapter sends nothing until the returned
        // Observable is subscribed.
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(bus.yibin.systech.com.zhigui.api.InvoiceApi.class)
                .openBlueInvoice(HeaderParams.authHeaders(context),req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * This takes the RedInvoiceBean from an earlier openInvoice response, or one built by the
     * caller, and asks for the invoice's outcome as a queryInvoiceResultBean.
     */
    public static rx.Observable<CommonResp<queryInvoiceResultBean>> queryInvoiceResult(Context context, RedInvoiceBean redInvoiceBean){
        // The headers are computed now, from the given context. The request itself waits for a
        // subscriber, runs on an io thread and is observed on the main thread.
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(bus.yibin.systech.com.zhigui.api.InvoiceApi.class)
                .queryInvoiceResult(HeaderParams.authHeaders(context),redInvoiceBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * This sends a fuzzyQuery to prefixQuery and yields a list of prefixQueryBean matches inside
     * CommonResp. How many matches come back is decided by the server.
     */
    public static rx.Observable<CommonResp<List<prefixQueryBean>>> queryPrefix(Context context, fuzzyQuery fuzzyQuery){
        // This uses the same builder setup as the other methods, so results reach subscribers on
        // the main thread, which suits UI such as a suggestion list.
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(bus.yibin.systech.com.zhigui.api.InvoiceApi.class)
                .prefixQuery(HeaderParams.authHeaders(context),fuzzyQuery)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * This looks up a name-and-tax record by sending a PostspeedCode to queryNameAndTaxByCode, and
     * yields a single queryNameAndTaxBean.
     */
    public static rx.Observable<CommonResp<queryNameAndTaxBean>> queryNameAndTax(Context context, PostspeedCode postspeedCode){
        // Failures from the network or from Gson parsing reach the subscriber's onError on the
        // main thread. They are not thrown from this method.
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientHolder.getInstance().getClient())
                .build()
                .create(bus.yibin.systech.com.zhigui.api.InvoiceApi.class)
                .queryNameAndTaxByCode(HeaderParams.authHeaders(context),postspeedCode)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
