/*
 * Retrofit declaration that posts a DateYearAndMonth body to list the trips that can be invoiced
 * for that period and emits a CommonResp of ValiableOpenInvoice.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.DateYearAndMonth;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ValiableOpenInvoice;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TravelInvoiceApi {
    /**
     * Per-call headers from the map join the static JSON headers on each request.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("invoice/travelList")
    rx.Observable<CommonResp<ValiableOpenInvoice>> travelList(@HeaderMap Map<String,String> map, @Body DateYearAndMonth dateYearAndMonth);
}
