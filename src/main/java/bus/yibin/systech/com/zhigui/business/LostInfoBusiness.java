/*
 * Fetches one lost-item record through LostInfoApi and passes it to the caller's Handler. Status 0
 * puts the response data in a Bundle under "lostInfo" with what 0. Status 101 or 105 forces a
 * logout with 401, other statuses toast the server message with 401, and a null response toasts
 * with 400. A transport error goes only to NetworkErrorHandler, and no message is sent to the
 * Handler.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LostInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LostInfoResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.LostInfoApi;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.google.gson.Gson;

import rx.Subscriber;

public class LostInfoBusiness {
    /**
     * This TAG is passed only to NetworkErrorHandler; response logs use the class's simple name.
     */
    private static String TAG = "o0";
    public static void getLostInfo(final Context context, LostInfoReq lostListReq, final Handler handler) {
        Subscriber<CommonResp<LostInfoResp>> subscriber = new Subscriber<CommonResp<LostInfoResp>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);
            }

            @Override
            public void onNext(CommonResp<LostInfoResp> lostInfoResp) {
                Message msg = Message.obtain();
                if (null != lostInfoResp) {
                    // Gson is used here only to log the whole response as JSON.
                    final Gson gson = new Gson();
                    Logger.log(LostInfoBusiness.class.getSimpleName(), "resp:" + gson.toJson(lostInfoResp));
                    if (lostInfoResp.getStatus() == 0) {
                        msg.what = 0;
                        Bundle bundle = new Bundle();
                        // putSerializable requires the data type to be Serializable. Receivers
                        // read it back under "lostInfo".
                        bundle.putSerializable("lostInfo", lostInfoResp.getData());
                        msg.setData(bundle);
                    } else if (101 == lostInfoResp.getStatus() || 105 == lostInfoResp.getStatus()) {
                        msg.what = 401;
                        ForcedLogout.forceLogout(context, lostInfoResp.getMsg());
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, lostInfoResp.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "信息获取失败", 1500);
                }
                // All onNext branches deliver their message through this one call.
                handler.handleMessage(msg);
            }
        };

        LostInfoApi.queryLostInfo(context, lostListReq).subscribe(subscriber);

    }
}
