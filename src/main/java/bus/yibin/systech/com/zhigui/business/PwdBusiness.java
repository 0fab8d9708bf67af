/*
 * Sends a password change request and reports to a Handler. Status 0 gives what 0. Any other
 * status gives 401, with the server message shown as a toast for 2000 ms. A null response gives
 * 400 with a fixed toast, and a transport error also gives 400.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.PwdReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.PasswordApi2;

import rx.Subscriber;

public class PwdBusiness {

    private static String TAG = "PwdBusiness";
    public static void resetPassword(final Context context, PwdReq req, final Handler handler){
        PasswordApi2.changePassword(context,req)
            .subscribe(new Subscriber<CommonResp<Object>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // The handler hears of the failure before NetworkErrorHandler runs.
                    Message m = Message.obtain();
                    m.what = 400;
                    handler.handleMessage(m);
                    NetworkErrorHandler.handleError(context, e, null, TAG);
                }

                @Override
                public void onNext(CommonResp<Object> resp) {
                    Message m = Message.obtain();
                    if (resp != null) {
                        // There is no forced-logout branch here, so status 101 or 105 is handled
                        // like any other failure: logged, shown as a toast and sent as 401.
                        if (resp.getStatus() == 0) {
                            m.what = 0;
                        } else {
                            Logger.error(TAG,"重置密码错误 "+resp.getMsg());
                            m.what = 401;
                            ToastUtils.showToast(context,resp.getMsg(), 2000);
                        }
                    } else {
                        Logger.error(TAG,"重置密码错误 response=null");
                        m.what = 400;
                        ToastUtils.showToast(context,"重置密码错误", 1500);
                    }
                    // handleMessage is called directly, on the thread that delivers onNext.
                    handler.handleMessage(m);
                }
            });
    }
}
