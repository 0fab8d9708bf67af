/*
 * Retrofit endpoint that posts to wallet/queryOfferRules with no body, only the fixed JSON headers
 * plus the caller's header map, and emits the server's offer-rule list inside CommonResp as an
 * RxJava Observable.
 */
package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OfferRules;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OfferRulesService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("wallet/queryOfferRules")
    rx.Observable<CommonResp<ArrayList<OfferRules>>> queryOfferRules(@HeaderMap Map<String, String> map);
}
