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
import bus.yibin.systech.com.zhigui.net.service.InvoiceService;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.HttpClientFactory;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class InvoiceApi {

    /**
     * Each method in this class builds its own Retrofit and InvoiceService, so four calls create
     * four instances. The base URL must keep its trailing slash for Retrofit to accept it.
     * openBlueInvoice yields a RedInvoiceBean.
     */
    public static f.c_2<CommonResp<RedInvoiceBean>> openInvoice(Context context, OpenInvoiceReq req){
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.getClient())
                .build()
                .create(InvoiceService.class)
                .openBlueInvoice(HeaderParams.authHeaders(context),req)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }

    /**
     * Accepts the RedInvoiceBean type that openInvoice yields, so the result of that call can be
     * passed straight back in here.
     */
    public static f.c_2<CommonResp<queryInvoiceResultBean>> queryInvoiceResult(Context context, RedInvoiceBean redInvoiceBean){
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.getClient())
                .build()
                .create(InvoiceService.class)
                .queryInvoiceResult(HeaderParams.authHeaders(context),redInvoiceBean)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }

    /**
     * The parameter has the same name as its type, fuzzyQuery. Inside this method the name means
     * the parameter, so a static member of the type would need its fully qualified name. Results
     * arrive as a list of prefixQueryBean.
     */
    public static f.c_2<CommonResp<List<prefixQueryBean>>> queryPrefix(Context context, fuzzyQuery fuzzyQuery){
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.getClient())
                .build()
                .create(InvoiceService.class)
                .prefixQuery(HeaderParams.authHeaders(context),fuzzyQuery)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }

    /**
     * Sends a PostspeedCode through queryNameAndTaxByCode and returns a single
     * queryNameAndTaxBean, not a list.
     */
    public static f.c_2<CommonResp<queryNameAndTaxBean>> queryNameAndTax(Context context, PostspeedCode postspeedCode){
        return new Retrofit.Builder()
                .baseUrl("https://www.transit.example:19013/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(HttpClientFactory.getClient())
                .build()
                .create(InvoiceService.class)
                .queryNameAndTaxByCode(HeaderParams.authHeaders(context),postspeedCode)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
