/*
 * Wraps the SuperSimApi endpoints in static methods that add the shared headers, so callers pass
 * at most a request body. Every method calls buildHeaders afresh, gets a SuperSimApi
 * implementation from ApiClient, and returns the Retrofit Observable unsubscribed; the request
 * runs only when the caller subscribes.
 */
package bus.yibin.systech.com.zhigui.net.api;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.SuperSimCheckOpen;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.SuperSimOperationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.SupperSimFaceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.SupperSimSendCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperOpenAbilityResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOnStateResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOperationResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimSendCodeResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimVerifyIdentityResp;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.api.SuperSimApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import java.util.Map;

public class SuperSimService {
    // Common request headers plus the SDK identification used by the super SIM endpoints
    private static Map<String, String> buildHeaders() {
        // The puts below write into the map that authHeaders returns, so that map must be mutable,
        // and they replace any sdkAppID or sdkAppName entry it already holds.
        Map<String, String> headers = HeaderParams.authHeaders(ZGApplication.context);
        headers.put("sdkAppID", "0064");
        headers.put("sdkAppName", "bus.yibin.systech.com.zhigui");
        return headers;
    }

    /**
     * buildHeaders runs when this method is called, not when the returned Observable is
     * subscribed.
     */
    public static rx.Observable<CommonResp<SuperSimOnStateResponse>> querySimState() {
        return ApiClient.createService(SuperSimApi.class)
                .querySimStatusResult(SuperSimService.buildHeaders());
    }

    /**
     * Sends a newly constructed SuperSimCheckOpen, so whatever its no-arg constructor sets makes
     * up the whole request body.
     */
    public static rx.Observable<CommonResp<SuperOpenAbilityResponse>> checkOpenAbility() {
        return ApiClient.createService(SuperSimApi.class)
                .checkOpenAbility(SuperSimService.buildHeaders(), new SuperSimCheckOpen());
    }

    public static rx.Observable<CommonResp<SuperSimOperationResponse>> requestSimOperation(SuperSimOperationReq operationReq) {
        return ApiClient.createService(SuperSimApi.class).requestOperationAbility(SuperSimService.buildHeaders(), operationReq);
    }

    public static rx.Observable<CommonResp<SuperSimVerifyIdentityResp>> verifyIdentity(SupperSimFaceReq faceReq) {
        return ApiClient.createService(SuperSimApi.class).verifyIdentity(SuperSimService.buildHeaders(), faceReq);
    }

    public static rx.Observable<CommonResp<SuperSimSendCodeResp>> sendCode(SupperSimSendCodeReq sendCodeReq) {
        return ApiClient.createService(SuperSimApi.class).sendCode(SuperSimService.buildHeaders(), sendCodeReq);
    }
}
