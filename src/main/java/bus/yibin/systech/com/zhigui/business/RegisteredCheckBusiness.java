/*
 * Sends the is-registered query and reports to a Handler. Status 0 gives what 0 with a boolean
 * "isRegister" in the Message's Bundle. Other statuses give 401 with a toast, and a null response
 * gives 400 with a toast. Status 101 or 105 forces a logout and sends nothing.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.IsRegisteredReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.IsRegisteredResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.IsRegisteredApi;

import rx.Subscriber;

public class RegisteredCheckBusiness {
    private static String TAG = "e1";

    public static void checkRegistered(final Context context, IsRegisteredReq req, final Handler handler) {
        IsRegisteredApi.queryRegistered(context,req)
            .subscribe(new Subscriber<CommonResp<IsRegisteredResp>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    NetworkErrorHandler.handleError(context, e, null, TAG);
                }

                @Override
                public void onNext(CommonResp<IsRegisteredResp> baseResponse) {
                    Message m = Message.obtain();
                    if(baseResponse != null){
                        if(baseResponse.getStatus() == 0){
                            m.what = 0;
                            Bundle bundle = new Bundle();
                            // The flag travels in the Bundle, so the handler reads it with
                            // getData().getBoolean("isRegister") rather than from obj.
                            bundle.putBoolean("isRegister", baseResponse.getData().isRegister());
                            m.setData(bundle);
                        }else if(101 == baseResponse.getStatus() || 105 == baseResponse.getStatus()){
                            ForcedLogout.forceLogout(context,baseResponse.getMsg());
                            // Returning here means the handler gets no message after a forced
                            // logout.
                            return;
                        }else{
                            m.what = 401;
                            ToastUtils.showToast(context,baseResponse.getMsg(), 1500);
                        }
                    }else{
                        m.what = 400;
                        // Every other failure toast shows the server's msg, and only this
                        // null-response case shows fixed text.
                        ToastUtils.showToast(context,"换绑手机号失败",1500);
                    }
                    handler.handleMessage(m);
                }
            });

    }
}
