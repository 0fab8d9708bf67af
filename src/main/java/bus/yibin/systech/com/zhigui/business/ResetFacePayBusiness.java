/*
 * Asks ResetFacePayApi to reset face payment and reports to the caller's Handler. On status 0 the
 * returned facePay value is saved in UserPrefs and what is 0. Any other status, 101 and 105
 * included, toasts the server message and gives 401. A null response gives 400 and a stream error
 * gives 401, each with a fixed failure toast.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ResetFacePayResp;
import bus.yibin.systech.com.zhigui.net.api.ResetFacePayApi;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.google.gson.Gson;

import rx.Subscriber;

public class ResetFacePayBusiness {

    private static String TAG = "ResetFacePayBusiness";

    public static void resetFacePay(final Context context, final Handler handler) {
        ResetFacePayApi.resetFacePay(context).subscribe(new Subscriber<CommonResp<ResetFacePayResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(context, "设置失败", 1500);
                Message msg = Message.obtain();
                msg.what = 401;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<ResetFacePayResp> resp) {
                Message msg = Message.obtain();
                if (resp != null) {
                    Gson gson = new Gson();
                    // The whole response is serialized with a fresh Gson instance, used only for
                    // this log line.
                    Logger.log(TAG,"resp:"+gson.toJson(resp));
                    if (0 == resp.getStatus()) {
                        // The value is stored in its string form through concatenation; for
                        // example, a facePay of 1 is saved as "1".
                        UserPrefs.setFacePay(context,resp.getData().getFacePay()+"");
                        msg.what = 0;
                    } else {
                        Logger.error(TAG,"重置人脸支付失败 "+resp.getMsg());
                        msg.what = 401;
                        ToastUtils.showToast(context, resp.getMsg(), 1500);
                    }
                } else {
                    Logger.error(TAG, "重置人脸支付失败 response=null");
                    msg.what = 400;
                    ToastUtils.showToast(context, "设置失败", 1500);
                }
                // Called directly rather than sent, so the handler code runs synchronously on the
                // thread that delivered the response.
                handler.handleMessage(msg);
            }
        });
    }
}
