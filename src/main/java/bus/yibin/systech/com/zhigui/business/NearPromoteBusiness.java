package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.NearPromoteResp;
import bus.yibin.systech.com.zhigui.net.api.NearPromoteApi;
import bus.yibin.systech.com.zhigui.result.Result;

import f.c_2;

/**
 * 我附近活动业务实现
 */
public class NearPromoteBusiness extends BaseResultBusiness{

    /**
     * Returns a Result-wrapped stream. Each response goes through convertResult with the given
     * context, and Result.NetworkError::new is supplied as the second stage.
     */
    public c_2<Result<NearPromoteResp>> getNearPromote(Context context,String city){
        return NearPromoteApi.queryNearPromote(city).q(resp -> convertResult(resp,context)).v(Result.NetworkError::new);
    }
}
