/*
 * Submits a phone rebinding through RebindApi. On status 0, it records the new number from the
 * request under phoneNumber in the saved user info, then reports 0 to the Handler. A rejection
 * reports 401 with the server message, and a null reply reports 400 with a fixed toast. Transport
 * errors and statuses 101 and 105 send no handler message: the first goes only to
 * NetworkErrorHandler, and the second forces a logout and returns.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RebindReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.RebindApi;

import rx.Subscriber;

import java.util.HashMap;
import java.util.Map;

public class RebindBusiness {
    private static String TAG = "l1";

    public static void rebindPhone(final Context context, RebindReq rebindReq, final Handler handler) {
        RebindApi.rebind(context, rebindReq).subscribe(new Subscriber<CommonResp<Object>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);
            }

            @Override
            public void onNext(CommonResp<Object> commonResp) {
                Message msg = Message.obtain();
                if (commonResp != null) {
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                        Map<String, String> data = new HashMap<>();
                        // The number is taken from rebindReq, which the callback captures, and the
                        // reply's payload is not read.
                        data.put("phoneNumber", rebindReq.getPhoneNo());
                        UserPrefs.saveUserInfo(context, data);
                    } else {
                        if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                            ForcedLogout.forceLogout(context, commonResp.getMsg());
                            // Returning here skips handleMessage, so the screen gets no message
                            // when a logout is forced.
                            return;
                        } else {
                            msg.what = 401;
                            ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                        }
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "换绑手机号失败", 1500);
                }
                handler.handleMessage(msg);
            }
        });
    }
}
