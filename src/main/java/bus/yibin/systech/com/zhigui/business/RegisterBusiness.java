/*
 * Submits a registration through RegisterApi and reports the outcome to the caller's Handler.
 * Status 0 gives what 0. Every nonzero status, with no forced-logout case, shows the server
 * message and gives 401. A null response toasts with 400. A transport error sends 400 to the
 * Handler and then calls NetworkErrorHandler.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RegisterReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.net.api.RegisterApi;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

public class RegisterBusiness {
    public static void register(final Context context, RegisterReq registerReq, final Handler handler) {
        Subscriber<CommonResp<Object>> subscriber = new Subscriber<CommonResp<Object>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The Handler is notified before NetworkErrorHandler runs, so any UI change from
                // the Handler happens first.
                Message msg = Message.obtain();
                msg.what = 400;
                handler.handleMessage(msg);
                NetworkErrorHandler.handleError(context, e, null, RegisterBusiness.class.getSimpleName());
            }

            @Override
            public void onNext(CommonResp<Object> commonResp) {
                Message msg = Message.obtain();
                if (null != commonResp) {
                    // The raw response is logged as JSON, under the class name, before its status
                    // is checked.
                    JsonUtils.getInstance().logJson(RegisterBusiness.class.getSimpleName(), commonResp);
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                    } else {
                        // The server's message is the only explanation shown when registration is
                        // rejected.
                        msg.what = 401;
                        ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "注册失败", 1500);
                }
                handler.handleMessage(msg);
            }


        };

        RegisterApi.register(context, registerReq).subscribe(subscriber);

    }
}
