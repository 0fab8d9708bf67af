/*
 * Retrofit declarations for invoice work: one paged history query and one reversal request. Both
 * post JSON bodies with per-call headers and emit CommonResp-wrapped results.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SelectHistoryPageandSize;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.HistoryInvoice;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Both methods send the same static JSON headers, and the order of the annotations on a method
 * does not change the request Retrofit builds.
 */
public interface InvoiceApi2 {
    /**
     * 查询发票记录
     * @param req
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("invoice/invoiceList")
    rx.Observable<CommonResp<HistoryInvoice>> queryInvoiceList(@HeaderMap Map<String,String> map, @Body SelectHistoryPageandSize req);

    /**
     * 发票红冲
     * @param redinvoice
     * @return
     */
    @POST("invoice/openRedInvoice")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    rx.Observable<CommonResp<RedInvoiceBean>> openRedInvoice(@HeaderMap Map<String,String> map, @Body RedInvoiceBean redinvoice);

}
