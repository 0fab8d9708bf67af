package bus.yibin.systech.com.zhigui.api;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.SuperSimCheckOpen;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.SuperSimOperationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperOpenAbilityResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOnStateResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOperationResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * SuperSimService builds these calls with sdkAppID and sdkAppName added to the auth headers.
 */
public interface SuperSimApi {
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("digitalIdentity/superSIM/v1/checkOpenAbility")
    f.c_2<CommonResp<SuperOpenAbilityResponse>> checkOpenAbility(@HeaderMap Map<String, String> headers, @Body SuperSimCheckOpen request);

    /**
     * No body parameter, so the status query is an empty POST and the header map alone carries the
     * request context.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("digitalIdentity/superSIM/v1/queryUserSimStatusResult")
    f.c_2<CommonResp<SuperSimOnStateResponse>> querySimStatusResult(@HeaderMap Map<String, String> headers);

    /**
     * Retrofit refuses a null operationReq before sending; the reply data maps to
     * SuperSimOperationResponse inside CommonResp.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("digitalIdentity/superSIM/v1/requestOperationAbility")
    f.c_2<CommonResp<SuperSimOperationResponse>> requestOperationAbility(@HeaderMap Map<String, String> headers, @Body SuperSimOperationReq operationReq);
}
