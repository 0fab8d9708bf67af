/*
 * Retrofit endpoints for opening the super SIM digital identity: check whether opening is
 * possible, query the SIM status, request an operation, verify identity by face, and send the
 * opening code. All five post under digitalIdentity/superSIM/v1 with a header map supplied by the
 * caller, and only the status query sends no body. SuperSimService wraps each one and supplies
 * those headers.
 */
package bus.yibin.systech.com.zhigui.api;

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

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SuperSimApi {
    /**
     * The body is a SuperSimCheckOpen; SuperSimService always sends a newly constructed one, so
     * only its default field values reach the server.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("digitalIdentity/superSIM/v1/checkOpenAbility")
    rx.Observable<CommonResp<SuperOpenAbilityResponse>> checkOpenAbility(@HeaderMap Map<String, String> headers, @Body SuperSimCheckOpen request);

    /**
     * Headers-only POST with no body; SuperSimService.querySimState is the wrapper that calls it.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("digitalIdentity/superSIM/v1/queryUserSimStatusResult")
    rx.Observable<CommonResp<SuperSimOnStateResponse>> querySimStatusResult(@HeaderMap Map<String, String> headers);

    /**
     * SuperSimService.requestSimOperation passes the caller's SuperSimOperationReq through
     * unchanged and only adds the headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("digitalIdentity/superSIM/v1/requestOperationAbility")
    rx.Observable<CommonResp<SuperSimOperationResponse>> requestOperationAbility(@HeaderMap Map<String, String> headers, @Body SuperSimOperationReq operationReq);

    /** Face step of the super SIM opening (SupperSimFacePresenter). */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("digitalIdentity/superSIM/v1/verifyIdentity")
    rx.Observable<CommonResp<SuperSimVerifyIdentityResp>> verifyIdentity(@HeaderMap Map<String, String> headers, @Body SupperSimFaceReq faceReq);

    /** Sends the opening code once the face step has passed (SupperSimFacePresenter). */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("digitalIdentity/superSIM/v1/sendCode")
    rx.Observable<CommonResp<SuperSimSendCodeResp>> sendCode(@HeaderMap Map<String, String> headers, @Body SupperSimSendCodeReq sendCodeReq);
}
