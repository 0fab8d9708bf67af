/*
 * Reports a completed recharge through RSuccessApi and passes the returned RSuccessResp to a
 * Handler in the Bundle under info with code 0. Non-zero statuses give 401, and 101 and 105 also
 * force a logout. A null reply gives 400 without a toast. A transport error gives 401 without
 * going through NetworkErrorHandler.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RSuccessReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RSuccessResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.RSuccessApi;

import com.google.gson.Gson;

import rx.Subscriber;

public class RechargeSuccessBusiness {

    private static String TAG = "RechargeSuccessBusiness";

    public static void submitRechargeSuccess(final Context context, final Handler handler, final RSuccessReq rSuccessReq) {
        // The third argument tells RSuccessApi whether the request has a trade source order. For
        // example, a null getTradeSourceOrder() passes false and any non-null value passes true.
        RSuccessApi.requestRSuccess(context, rSuccessReq, rSuccessReq.getTradeSourceOrder() != null).subscribe(new Subscriber<CommonResp<RSuccessResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception is neither logged nor passed on here, and only code 401 reaches
                // the screen.
                Message msg = Message.obtain();
                msg.what = 401;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<RSuccessResp> commonResp) {
                Message msg = Message.obtain();
                if (commonResp != null) {
                    if (commonResp.getStatus() == 0) {
                        // Only successful replies are logged.
                        Gson gson = new Gson();
                        Logger.log(TAG, "resp:" + gson.toJson(commonResp));
                        msg.what = 0;
                        Bundle data = new Bundle();
                        // putSerializable needs RSuccessResp to be Serializable. The handler reads
                        // it back under the key info.
                        data.putSerializable("info", commonResp.getData());
                        msg.setData(data);
                    } else {
                        if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                            ForcedLogout.forceLogout(context, commonResp.getMsg());
                            msg.what = 401;
                        } else {
                            msg.what = 401;
                            ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                        }
                    }
                } else {
                    msg.what = 400;
                }
                handler.handleMessage(msg);
            }
        });
    }
}
