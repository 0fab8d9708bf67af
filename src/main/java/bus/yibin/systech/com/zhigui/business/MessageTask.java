/*
 * Business calls for sending a verification code and for offline rebinding. Each wraps an API
 * observable, converts the raw response with the inherited convertResult, and turns any stream
 * error into a Result.NetworkError. Subscribers therefore always get a Result value and never an
 * onError.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.OffLineRebindReq;
import bus.yibin.systech.com.zhigui.net.api.MsgApi;
import bus.yibin.systech.com.zhigui.net.api.RebindApi;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Observable;

public class MessageTask extends BaseResultBusiness {

    /**
     * 发送验证码
     * @param context 上下文
     * @param token 令牌
     * @param req 请求参数
     */
    public Observable<Result<Object>> sendMsg(Context context, String token, MsgReq req){
        return MsgApi.sendMsgWithToken(token, req)
                .map(response -> convertResult(response, context))
                .onErrorReturn(Result.NetworkError::new);
    }

    /**
     * 离线换绑
     * @param req 请求参数
     */
    public Observable<Result<Object>> offLineRebind(Context context, OffLineRebindReq req){
        return RebindApi.offlineRebind(req)
                .map(response -> convertResult(response,context))
                .onErrorReturn(Result.NetworkError::new);
    }
}
