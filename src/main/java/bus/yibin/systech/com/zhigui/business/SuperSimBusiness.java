/*
 * Wraps the SuperSimService calls in observables that emit a Result. Each method maps the raw
 * response through BaseResultBusiness.convertResult with the given context and turns any stream
 * error into a Result.NetworkError, so subscribers receive failures as values instead of through
 * onError. operateSim also stamps the requested operation onto the result via applyOperationType.
 * getSimState and getOpenAbility send no request object, while the other methods forward theirs to
 * the service.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.SuperSimOperationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.SupperSimFaceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.SupperSimSendCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperOpenAbilityResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOnStateResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOperationResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimSendCodeResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimVerifyIdentityResp;
import bus.yibin.systech.com.zhigui.net.api.SuperSimService;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Observable;

public class SuperSimBusiness extends BaseResultBusiness{
    public Observable<Result<SuperSimOnStateResponse>> getSimState(Context context){
        return SuperSimService.querySimState().map(resp -> convertResult(resp, context)).onErrorReturn(Result.NetworkError::new);
    }

    public Observable<Result<SuperOpenAbilityResponse>> getOpenAbility(Context context){
        return SuperSimService.checkOpenAbility().map(resp -> convertResult(resp, context)).onErrorReturn(Result.NetworkError::new);
    }

    public Observable<Result<SuperSimOperationResponse>> operateSim(Context context, SuperSimOperationReq req){
        // applyOperationType runs after convertResult, so it works on the Result that
        // convertResult has already built.
        return SuperSimService.requestSimOperation(req).map(resp -> applyOperationType(convertResult(resp, context),req)).onErrorReturn(Result.NetworkError::new);
    }

    public Observable<Result<SuperSimVerifyIdentityResp>> verifyIdentity(Context context, SupperSimFaceReq req){
        return SuperSimService.verifyIdentity(req).map(resp -> convertResult(resp, context)).onErrorReturn(Result.NetworkError::new);
    }

    public Observable<Result<SuperSimSendCodeResp>> sendCode(Context context, SupperSimSendCodeReq req){
        return SuperSimService.sendCode(req).map(resp -> convertResult(resp, context)).onErrorReturn(Result.NetworkError::new);
    }

    /**
     * Only a Result.SearchResult is changed: its wrapped response gets the business type from
     * req.getOperation(), and the same Result object is returned. Any other Result kind passes
     * through as is.
     */
    private Result<SuperSimOperationResponse> applyOperationType(Result<SuperSimOperationResponse> result,SuperSimOperationReq req){
        if(result instanceof Result.SearchResult){
            ((Result.SearchResult<SuperSimOperationResponse>) result).getResult().setBusinessType(req.getOperation());
        }
        return result;
    }
}
