package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.SuperSimOperationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperOpenAbilityResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOnStateResponse;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOperationResponse;
import bus.yibin.systech.com.zhigui.net.api.SuperSimService;
import bus.yibin.systech.com.zhigui.result.Result;

import f.c_2;

public class SuperSimBusiness extends BaseResultBusiness{
    /**
     * Each response goes through convertResult with the given context. Result.NetworkError::new is
     * supplied as the second stage.
     */
    public c_2<Result<SuperSimOnStateResponse>> getSimState(Context context){
        return SuperSimService.querySimState().q(resp -> convertResult(resp, context)).v(Result.NetworkError::new);
    }

    public c_2<Result<SuperOpenAbilityResponse>> getOpenAbility(Context context){
        return SuperSimService.checkOpenAbility().q(resp -> convertResult(resp, context)).v(Result.NetworkError::new);
    }

    public c_2<Result<SuperSimOperationResponse>> operateSim(Context context, SuperSimOperationReq req){
        // Stamps the requested operation on the result, so later steps can tell which operation a
        // response answers.
        return SuperSimService.requestSimOperation(req).q(resp -> applyOperationType(convertResult(resp, context),req)).v(Result.NetworkError::new);
    }

    /**
     * Only a SearchResult is changed. Every other Result kind is returned as it came in.
     */
    private Result<SuperSimOperationResponse> applyOperationType(Result<SuperSimOperationResponse> result,SuperSimOperationReq req){
        if(result instanceof Result.SearchResult){
            ((Result.SearchResult<SuperSimOperationResponse>) result).getResult().setBusinessType(req.getOperation());
        }
        return result;
    }
}
