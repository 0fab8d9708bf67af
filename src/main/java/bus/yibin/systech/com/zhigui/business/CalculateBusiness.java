/*
 * Requests route schemes from SchemeApi and converts each response into a Result, so subscribers
 * always receive a value rather than a stream error.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CalculateReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.SchemeResp;
import bus.yibin.systech.com.zhigui.net.api.SchemeApi;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Observable;

import java.util.List;

public class CalculateBusiness extends BaseResultBusiness {

    @Override
    public <T> Result<T> convertResult(CommonResp<T> resp, Context context) {
        // Status 502 is answered with a ProcessError carrying the server message before the base
        // switch is consulted.
        if (resp != null && resp.getStatus() == 502) {
            return new Result.ProcessError<>(resp.getMsg(), resp.getStatus());
        }

        return super.convertResult(resp, context);
    }

    public Observable<Result<List<SchemeResp>>> calculate(Context context, CalculateReq req) {
        // onErrorReturn turns any upstream exception, or one thrown while mapping, into a
        // NetworkError result, so the subscriber's onError is not reached from here.
        return SchemeApi.calculateScheme(req)
                .map(resp -> convertResult(resp, context))
                .onErrorReturn(Result.NetworkError::new);
    }
}
