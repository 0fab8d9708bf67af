/*
 * Sends an SMS verification request and reports the outcome to the caller's Handler as a Message
 * code. The code is 0 for status 0, 401 for any other status, and 400 for a null response or a
 * transport error. handleMessage is called directly, so the caller's handling runs at once on the
 * thread that delivers the subscription instead of being queued. Failure paths also show a toast,
 * or pass the throwable to NetworkErrorHandler with no handler.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgVerifyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.net.api.MsgVerifyApi;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

/**
 * 短信验证的业务
 */

public class MsgVerifyBusiness {
    private static String TAG = "MsgVerifyBusiness";

    public static void verifyMessage(Context context, MsgVerifyReq vReq, Handler handler){
        MsgVerifyApi.sendVerifyMsg(context,vReq).subscribe(new Subscriber<CommonResp<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Message.obtain reuses a Message from Android's shared pool instead of allocating
                // a new one.
                Message msg_ERROR = Message.obtain();
                msg_ERROR.what = 400;
                handler.handleMessage(msg_ERROR);
                NetworkErrorHandler.handleError(context,e,null,TAG);
            }

            @Override
            public void onNext(CommonResp<Object> response) {
                Message msg = Message.obtain();
                if (response != null) {
                    JsonUtils.getInstance().logJson(TAG, response);

                    if (response.getStatus() == 0) {
                        msg.what = 0;
                    } else {
                        Logger.logError(TAG, "短信验证失败 " + response.getMsg());
                        // Server rejections use 401, separate from the 400 used for a missing
                        // response or error, so the caller can tell them apart.
                        msg.what = 401;
                        ToastUtils.showToast(context,  response.getMsg(),2000);
                    }
                } else {
                    Logger.logError(TAG, "短信验证失败 "+ "response=null");
                    msg.what = 400;
                    ToastUtils.showToast(context, "短信验证失败", 1500);
                }
                handler.handleMessage(msg);
            }
        });
    }
}
