/*
 * Resets the face-payment setting by calling LogoutApi.logout and, on success, clears the local
 * face-payment state. Status 0 sets facePay to "0", empties the face update time, shows a success
 * toast and gives what 0. Other statuses toast the server message with 401. A null response toasts
 * with 400, and a transport error shows a failure toast and gives 401.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.net.api.LogoutApi;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

public class ResetBusiness {
    private static String TAG = "q1";
    /**
     * There is no request body: the call carries only the Context.
     */
    public static void resetPassword(final Context context, final Handler handler) {
        Subscriber<CommonResp<Object>> subscriber = new Subscriber<CommonResp<Object>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A transport error both shows a toast here and is passed to NetworkErrorHandler,
                // so the user may see two messages.
                NetworkErrorHandler.handleError(context, e, null, TAG);
                Message msg = Message.obtain();
                msg.what = 401;
                ToastUtils.showToast(context, "重置失败", 1500);
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<Object> commonResp) {
                Message msg = Message.obtain();
                if (null != commonResp) {
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                        // The local state is cleared only after the server confirms, so a failed
                        // request leaves the stored face-payment state unchanged.
                        UserPrefs.setFacePay(context, "0");
                        UserPrefs.setFaceUpdateTime(context, "");
                        ToastUtils.showToast(context, "重置成功", 1500);
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "重置失败", 1500);
                }
                handler.handleMessage(msg);
            }


        };

        LogoutApi.logout(context).subscribe(subscriber);

    }
}
