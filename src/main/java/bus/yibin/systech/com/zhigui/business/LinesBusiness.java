/*
 * Downloads the line list through LinesApi, stores it in LineNetworkStore and reports to a Handler
 * by message code: 0 after storing, 400 with a toast for a null reply, and 401 for a rejection or
 * a transport error. Statuses 101 and 105 force a logout instead of toasting the server message.
 * The message carries no data, and the lines are left in the store rather than in the message.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LinesReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LinesResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.preferences.LineNetworkStore;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.LinesApi;

import com.google.gson.Gson;

import rx.Subscriber;

public class LinesBusiness {
    private static String TAG = "l0";

    public static void queryLines(final Context context, LinesReq linesReq, final Handler handler) {

        LinesApi.queryLines(context, linesReq).subscribe(new Subscriber<CommonResp<LinesResp>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The error handler sees the exception before the 401 message is handled.
                NetworkErrorHandler.handleError(context, e, null, TAG);
                Message msg = Message.obtain();
                msg.what = 401;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<LinesResp> resp) {
                Message msg = Message.obtain();
                if (resp != null) {
                    Gson gson = new Gson();
                    Logger.log(TAG, "resp:" + gson.toJson(resp));
                    if (resp.getStatus() == 0) {
                        msg.what = 0;
                        // A total of zero or less clears the stored lines by saving null, so an
                        // empty result replaces any older list instead of leaving it in place. For
                        // example, total 0 stores null and total 3 stores the reply's data.
                        if (resp.getData().getTotal() > 0) {
                            LineNetworkStore.saveLines(context, resp.getData());
                        } else {
                            LineNetworkStore.saveLines(context, null);
                        }
                    } else {
                        if (101 == resp.getStatus() || 105 == resp.getStatus()) {
                            msg.what = 401;
                            ForcedLogout.forceLogout(context, resp.getMsg());
                        } else {
                            msg.what = 401;
                            ToastUtils.showToast(context, resp.getMsg(), 1500);
                        }
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "线路文件下载失败", 1500);
                }
                // handleMessage is called directly, so the handler runs on the subscriber's thread
                // after the store has been written.
                handler.handleMessage(msg);
            }
        });
    }
}
