/*
 * Submits a password change and reports the result to the caller's Handler. A success also records
 * in UserPrefs that the password has been changed. Statuses 101 and 105 force a logout through
 * ForcedLogout. Each outcome sends exactly one message, even a network failure, which is reported
 * as 400 like a null response.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.UpdatePwdReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.PasswordApi;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

public class UpdatePwdBusiness {

    /**
     * Sends the password change. The handler gets 0 on status 0, 401 when the server returns a
     * non-zero status, and 400 on a null response or a network error.
     */
    public static  void updatePassword(final Context context, UpdatePwdReq req, final Handler handler) {
        // The req parameter is not final but is only passed straight to PasswordApi, so the
        // anonymous subscriber never needs to capture it.
        PasswordApi.updatePassword(context, req).subscribe(new Subscriber<CommonResp<Object>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                Message msg = Message.obtain();
                // Sending the message before NetworkErrorHandler runs means the caller is released
                // even if the error handling does more work.
                msg.what = 400;
                handler.handleMessage(msg);
                NetworkErrorHandler.handleError(context, e, null, "UpdatePwdBusiness");
            }

            @Override
            public void onNext(CommonResp<Object> response) {
                Message msg = Message.obtain();
                if (response != null) {
                    JsonUtils.getInstance().logJson("UpdatePwdBusiness", response);
                    if (response.getStatus() == 0) {
                        msg.what = 0;
                        // Status 1 marks the password as changed; CancellationBusiness sets this
                        // same flag back to 0 when an account is cancelled.
                        UserPrefs.setPasswordStatus(context, 1);            // 更新密码设置为已修改状态
                    } else if (101 == response.getStatus() || 105 == response.getStatus()) {
                        ForcedLogout.forceLogout(context, response.getMsg());
                        msg.what = 401;
                    } else {
                        // The server's message is logged and then shown in a 2000 ms toast, while
                        // the null-response path below uses a fixed text for 1500 ms.
                        Logger.logError("UpdatePwdBusiness", "修改密码错误 " + response.getMsg());
                        msg.what = 401;
                        ToastUtils.showToast(context, response.getMsg(), 2000);
                    }
                } else {
                    Logger.logError("UpdatePwdBusiness", "修改密码错误 response=null");
                    msg.what = 400;
                    ToastUtils.showToast(context, "修改密码错误", 1500);
                }
                // A single direct handleMessage call covers all three response outcomes; the error
                // path sends its own message instead.
                handler.handleMessage(msg);
            }
        });
    }
}
