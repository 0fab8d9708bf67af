/*
 * Retrofit endpoints for electronic invoices: open a blue invoice, query an invoice result, search
 * by prefix, and look up name and tax data by a code. openBlueInvoice returns a RedInvoiceBean,
 * the same type queryInvoiceResult takes as its body, so the open response can be posted directly
 * to the result query.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.OpenInvoiceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.queryInvoiceResultBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.PostspeedCode;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.fuzzyQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.prefixQueryBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.queryNameAndTaxBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface InvoiceApi {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("invoice/queryInvoiceResult")
    rx.Observable<CommonResp<queryInvoiceResultBean>> queryInvoiceResult(@HeaderMap Map<String, String> headers, @Body RedInvoiceBean redInvoiceBean);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, while the relative paths beside it are appended to the base URL.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/invoice/openBlueInvoice")
    rx.Observable<CommonResp<RedInvoiceBean>> openBlueInvoice(@HeaderMap Map<String, String> headers, @Body OpenInvoiceReq openInvoiceReq);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("invoice/prefixQuery")
    rx.Observable<CommonResp<List<prefixQueryBean>>> prefixQuery(@HeaderMap Map<String, String> headers, @Body fuzzyQuery applyReq);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("invoice/queryNameAndTaxByCode")
    rx.Observable<CommonResp<queryNameAndTaxBean>> queryNameAndTaxByCode(@HeaderMap Map<String, String> headers, @Body PostspeedCode applyReq);
}
