/*
 * Retrofit endpoint that queries the wallet by posting to wallet/query with headers only and no
 * body, emitting the WalletResp inside CommonResp.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.WalletResp;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WalletService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wallet/query")
    rx.Observable<CommonResp<WalletResp>> queryWallet(@HeaderMap Map<String, String> map);
}
