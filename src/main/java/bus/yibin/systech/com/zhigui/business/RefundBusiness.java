/*
 * Sends a request through StatusApi.queryStatus and reports only its status to the caller's
 * Handler. The response data is not read. Status 0 gives what 0, status 101 or 105 forces a logout
 * with 401, other statuses toast the server message with 401, and a null response toasts with 400.
 * A transport error is passed to NetworkErrorHandler and reported as 401.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.api.StatusService;
import bus.yibin.systech.com.zhigui.net.api.StatusApi;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.google.gson.Gson;

import rx.Subscriber;

public class RefundBusiness {
    /**
     * TAG takes the simple name of StatusService, so this class's logs and error reports appear
     * under that label.
     */
    private static String TAG = StatusService.class.getSimpleName();
    public static void refund(final Context context, final Handler handler) {
        Subscriber<CommonResp<Object>> subscriber = new Subscriber<CommonResp<Object>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);
                // The Handler is still notified on a transport error, using the same 401 code as a
                // rejected status.
                Message message = Message.obtain();
                message.what = 401;
                handler.handleMessage(message);
            }

            @Override
            public void onNext(CommonResp<Object> commonResp) {
                Message msg = Message.obtain();
                if (null != commonResp) {
                    final Gson gson = new Gson();
                    // The whole response is logged as JSON before its status is checked.
                    Logger.log(TAG, "resp:" + gson.toJson(commonResp));
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                    } else if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                        msg.what = 401;
                        ForcedLogout.forceLogout(context, commonResp.getMsg());
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "退款失败", 1500);
                }
                handler.handleMessage(msg);
            }
        };

        StatusApi.queryStatus(context).subscribe(subscriber);

    }
}
