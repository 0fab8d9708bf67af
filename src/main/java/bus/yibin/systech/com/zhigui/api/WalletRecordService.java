/*
 * Retrofit endpoint that posts a WalletRecordReq body to wallet/queryRecords, sending the caller's
 * header map beside the fixed JSON headers, and emits the WalletRecordResp wrapped in CommonResp
 * through an Observable.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.WalletRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.WalletRecordResp;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WalletRecordService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wallet/queryRecords")
    rx.Observable<CommonResp<WalletRecordResp>> queryWalletRecords(@HeaderMap Map<String, String> map, @Body WalletRecordReq req);
}
