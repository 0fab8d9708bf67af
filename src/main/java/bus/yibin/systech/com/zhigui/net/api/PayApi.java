/*
 * Groups payment and profile calls around AlipayApi and ProfileApi services from
 * ApiClient.createService. Each method reads headers from the static ZGApplication.context at call
 * time. Every method except getProfile wraps its Observable in applySchedulers, so the work runs
 * on io and results arrive on the main thread. Two of the calls send a one-entry HashMap as their
 * argument.
 */
package bus.yibin.systech.com.zhigui.net.api;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.QuickResult;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.AliPaySignResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.PayWayOrder;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ProfileResp;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.api.AlipayApi;
import bus.yibin.systech.com.zhigui.api.ProfileApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import java.util.HashMap;

public class PayApi {

    /**
     * Used by the Alipay calls in this class. Without it, a subscriber on the main thread would
     * also perform the request there.
     */
    private static <T> rx.Observable<T> applySchedulers(rx.Observable<T> observable) {
        return observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static rx.Observable<CommonResp<Object>> createPayOrder(String payTypeOrder) {
        // The map holds exactly one entry, under the key payTypeOrder. HashMap accepts a null
        // value, so a null payTypeOrder is stored as is.
        HashMap<String , String> map = new HashMap<>();
        map.put("payTypeOrder", payTypeOrder);
        return PayApi.applySchedulers(
                ApiClient
                        .createService(AlipayApi.class)
                        .changePayTypeOrder(HeaderParams.authHeaders(ZGApplication.context), map));
    }

    /**
     * This method skips applySchedulers, so the request runs on whichever thread subscribes and
     * results arrive on that thread. The caller must add subscribeOn and observeOn itself.
     */
    public static rx.Observable<CommonResp<ProfileResp>> getProfile(){
        return ApiClient.createService(ProfileApi.class)
                .queryProfile(HeaderParams.authHeaders(ZGApplication.context));
    }

    /**
     * This requests signing data for an Alipay agreement, with headers as its only input. The
     * result arrives on the main thread as an AliPaySignResp.
     */
    public static rx.Observable<CommonResp<AliPaySignResp>> getAliPaySign() {
        return applySchedulers(ApiClient.createService(AlipayApi.class)
                .signAlipay(HeaderParams.authHeaders(ZGApplication.context)));
    }

    public static rx.Observable<CommonResp<QuickResult>> queryAgreement(String signId) {
        // The caller's signId is sent under the key agreementNo, as the single entry of the map.
        HashMap<String , String> map = new HashMap<>();
        map.put("agreementNo", signId);
        return applySchedulers(ApiClient.createService(AlipayApi.class).querySignResult(HeaderParams.authHeaders(ZGApplication.context) , map));
    }

    /**
     * This calls AlipayApi.unsignAlipay with headers only and returns its CommonResp<PayWayOrder>,
     * with the same io-to-main threading as the other Alipay calls.
     */
    public static rx.Observable<CommonResp<PayWayOrder>> getPayWayOrder(){
        return applySchedulers(ApiClient.createService(AlipayApi.class).unsignAlipay(HeaderParams.authHeaders(ZGApplication.context)));
    }

}
