/*
 * Two requests go to the api-package YixingApi service, both created through ApiClient and sent
 * with authentication headers from the static ZGApplication.context. Only subscribeOn is applied,
 * so the work starts on the IO scheduler but results are not switched to the main thread here.
 */
package bus.yibin.systech.com.zhigui.net.api;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetSignParamReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.YXOnAppAuthResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.YiXingQrCodeResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.ApiClient;

import java.util.HashMap;

import rx.Observable;

public class YiXingApi {
    /**
     * Subscribers that update views must add observeOn themselves, since emissions are not moved
     * off the IO side by this method.
     */
    public static Observable<CommonResp<YXOnAppAuthResp>> fetchYxAuth(GetSignParamReq getSignParamReq) {
        return ApiClient.createService(bus.yibin.systech.com.zhigui.api.YixingApi.class)
                .getSignParam(HeaderParams.authHeaders(ZGApplication.context), getSignParamReq)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public static Observable<CommonResp<YiXingQrCodeResp>> fetchYiXingQrCode(String userId, String openCity) {
        // Builds the request body as a map. For example, ("u1", "c7") yields userId=u1 and
        // openCityId=c7; note that the second key differs from the parameter name.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("openCityId", openCity);
        return ApiClient.createService(bus.yibin.systech.com.zhigui.api.YixingApi.class)
                .openQrcode(HeaderParams.authHeaders(ZGApplication.context), params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }
}
