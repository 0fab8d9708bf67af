/*
 * Fetches the lost-item list through LostListApi and reports it to the caller's Handler. Status 0
 * stores the response data in a Bundle under "lostList" with what 0. Status 101 or 105 forces a
 * logout and reports 401, other statuses toast the server message with 401, and a null response
 * toasts with 400. A transport error is passed to NetworkErrorHandler and reported as 401.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LostListReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LostListResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.LostListApi;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.google.gson.Gson;

import rx.Subscriber;

public class LostListBusiness {
    /**
     * The same TAG labels both the error handling and the response log.
     */
    private static String TAG = "p0";
    public static void getLostList(final Context context, LostListReq lostListReq, final Handler handler) {
        Subscriber<CommonResp<LostListResp>> subscriber = new Subscriber<CommonResp<LostListResp>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);
                // The Handler still receives a message on a transport error, so a screen waiting
                // for the list can leave its loading state.
                Message message = Message.obtain();
                message.what = 401;
                handler.handleMessage(message);
            }

            @Override
            public void onNext(CommonResp<LostListResp> lostListResp) {
                Message msg = Message.obtain();
                if (null != lostListResp) {
                    final Gson gson = new Gson();
                    Logger.log(TAG, "resp:" + gson.toJson(lostListResp));
                    if (lostListResp.getStatus() == 0) {
                        msg.what = 0;
                        Bundle bundle = new Bundle();
                        // Receivers read the list back under "lostList"; the data type must be
                        // Serializable for putSerializable.
                        bundle.putSerializable("lostList", lostListResp.getData());
                        msg.setData(bundle);
                    } else if (101 == lostListResp.getStatus() || 105 == lostListResp.getStatus()) {
                        // Forced logout runs before what is set, but both happen before the single
                        // handleMessage call below, so the order does not matter.
                        ForcedLogout.forceLogout(context, lostListResp.getMsg());
                        msg.what = 401;
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, lostListResp.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "失物列表获取失败", 1500);
                }
                handler.handleMessage(msg);
            }
        };

        LostListApi.queryLostList(context, lostListReq).subscribe(subscriber);

    }
}
