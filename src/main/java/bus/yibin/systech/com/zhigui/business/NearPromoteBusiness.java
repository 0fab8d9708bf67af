/*
 * Queries nearby promotions for a city and maps each response to a Result through
 * BaseResultBusiness.convertResult. Any stream error becomes a Result.NetworkError value, so
 * subscribers never reach onError.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.NearPromoteResp;
import bus.yibin.systech.com.zhigui.net.api.NearPromoteApi;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Observable;

/**
 * 我附近活动业务实现
 */
public class NearPromoteBusiness extends BaseResultBusiness{

    public Observable<Result<NearPromoteResp>> getNearPromote(Context context,String city){
        return NearPromoteApi.queryNearPromote(city).map(resp -> convertResult(resp,context)).onErrorReturn(Result.NetworkError::new);
    }
}
