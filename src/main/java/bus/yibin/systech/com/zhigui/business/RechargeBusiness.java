/*
 * Starts a recharge through RechargeApi and returns the payment data through an Action1 callback
 * instead of a Handler. The callback receives the response data on status 0, and null on a
 * transport error or a null response. For status 101 or 105, which forces a logout, and for any
 * other nonzero status, which shows a toast, the callback is not called at all.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RechargeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MPayResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.RechargeApi;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;
import rx.functions.Action1;

public class RechargeBusiness {
    private static String TAG = "m1";

    /**
     * Callers should treat a null argument as failure. They should also not rely on the callback
     * firing after the server rejects the request.
     */
    public static void recharge(final Context context, RechargeReq requestQRCodeReq, final Action1<MPayResp> callback) {
        Subscriber<CommonResp<MPayResp>> subscriber = new Subscriber<CommonResp<MPayResp>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);
                // The callback receives null after NetworkErrorHandler has run.
                callback.call(null);
            }

            @Override
            public void onNext(CommonResp<MPayResp> commonResp) {
                if (null != commonResp) {
                    Logger.log("pay_info", commonResp.toString());
                    if (commonResp.getStatus() == 0) {
                        // This passes the payment response data, which may itself be null if the
                        // server sends none.
                        callback.call(commonResp.getData());
                    } else if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                        ForcedLogout.forceLogout(context, commonResp.getMsg());
                    } else {
                        ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                    }

                } else {
                    ToastUtils.showToast(context, "充值失败", 1500);
                    callback.call(null);
                }
            }


        };

        RechargeApi.recharge(context, requestQRCodeReq).subscribe(subscriber);

    }
}
