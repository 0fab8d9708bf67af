/*
 * Sends a password change through PasswordV1Api and turns the reply into a Handler message, with
 * toasts for success, rejection and a null reply. The handler is called directly from the
 * subscriber, not through its message queue.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.PwdV1Req;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.PasswordV1Api;

import rx.Subscriber;

public class PasswordBusiness {
    /**
     * Reports to handler with what 0 on success, 401 when the server rejects the change, and 400
     * for a null reply or a transport error. Statuses 101 and 105 also force a logout.
     */
    public static void changePassword(Context context, PwdV1Req req, Handler handler) {
        PasswordV1Api.changePasswordV1(context, req).subscribe(new Subscriber<CommonResp<Object>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Here the message is handled before NetworkErrorHandler runs, which is the
                // reverse of the order in the other callbacks in this package, so the screen
                // reacts first.
                Message msg = Message.obtain();
                msg.what = 400;
                handler.handleMessage(msg);

                NetworkErrorHandler.handleError(context, e, null, "PwdV1Business");
            }

            @Override
            public void onNext(CommonResp<Object> commonResp) {
                Message msg = Message.obtain();
                if (commonResp != null) {
                    // Logging comes before the status check, so rejected replies are logged too.
                    JsonUtils.getInstance().logJson("PwdV1Business", commonResp);
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                        ToastUtils.showToast(context, "密码修改成功", 2000);
                    } else {
                        if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                            // The logout runs before the message is handled, and the server
                            // message is not toasted for these two statuses.
                            ForcedLogout.forceLogout(context, commonResp.getMsg());
                            msg.what = 401;
                        } else {
                            msg.what = 401;
                            ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                        }
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "密码修改失败", 2000);
                }
                handler.handleMessage(msg);
            }

        });
    }
}
