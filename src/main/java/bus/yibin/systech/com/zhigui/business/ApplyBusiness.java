/*
 * Submits an application through ApplyApi and turns the single response into an android.os.Message
 * that goes straight to the caller's Handler. Status 0 carries the returned item id under
 * "orderNO". Status 101 or 105 forces a logout and gives 401. Any other status toasts the server
 * message with 401, and a null response toasts a fixed failure text with 400. Stream errors go
 * only to NetworkErrorHandler and produce no message.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.ApplyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ApplyResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.ApplyApi;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

public class ApplyBusiness {
    private static String TAG = "t";

    public static void apply(final Context context, ApplyReq applyReq, final Handler handler) {
        ApplyApi.submitApply(context, applyReq).subscribe(new Subscriber<CommonResp<ApplyResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);
            }

            @Override
            public void onNext(CommonResp<ApplyResp> resp) {
                // Message.obtain reuses a pooled instance, and what stays 0 until a branch sets
                // it.
                Message msg = Message.obtain();
                if (resp != null) {
                    if (0 == resp.getStatus()) {
                        msg.what = 0;
                        Bundle bundle = new Bundle();
                        // Relies on data being present whenever status is 0, because the id is
                        // read through the response data's getItemId.
                        bundle.putString("orderNO",resp.getData().getItemId());
                        msg.setData(bundle);
                    } else if (101 == resp.getStatus() || 105 == resp.getStatus()) {
                        msg.what = 401;
                        ForcedLogout.forceLogout(context, resp.getMsg());
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, resp.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "申请失败", 1500);
                }
                // handleMessage is called directly, so the caller's handling runs synchronously on
                // the thread that delivers onNext instead of being queued on the handler's looper.
                handler.handleMessage(msg);
            }
        });
    }
}
