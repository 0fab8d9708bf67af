/*
 * Sends an SMS request through MsgApi and reports to the caller's Handler. Status 0 gives what 0,
 * and any other status toasts the server message with 401. A null response or a stream error gives
 * 400. No status here triggers a forced logout.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.net.api.MsgApi;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

public class SmsSendBusiness {
    private static String TAG = "r0";

    public static void sendSms(final Context context, MsgReq msgReq, final Handler handler) {
        MsgApi.sendMsg(context, msgReq).subscribe(new Subscriber<CommonResp<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Message msg = Message.obtain();
                msg.what = 400;
                // The handler runs before NetworkErrorHandler, so the caller's 400 handling
                // happens first.
                handler.handleMessage(msg);
                NetworkErrorHandler.handleError(context, e, null, TAG);
            }

            @Override
            public void onNext(CommonResp<Object> requestUserResp) {
                Message msg = Message.obtain();
                if (requestUserResp != null) {
                    // Only non-null responses are logged as JSON; the null case is logged
                    // separately below.
                    JsonUtils.getInstance().logJson(TAG, requestUserResp);
                    if (0 == requestUserResp.getStatus()) {
                        msg.what = 0;
                    } else {
                        // The server message is logged as an error before the same text is
                        // toasted.
                        Logger.error(TAG,"短信发送失败 "+requestUserResp.getMsg());
                        msg.what = 401;
                        ToastUtils.showToast(context, requestUserResp.getMsg(), 1500);
                    }
                } else {
                    Logger.error(TAG, "短信发送失败 response=null");
                    msg.what = 400;
                    ToastUtils.showToast(context, "短信发送失败", 1500);
                }
                handler.handleMessage(msg);
            }
        });
    }
}
