/*
 * Queries ride records through RideRecordApi2 and reports the result to the caller's Handler.
 * Status 0 puts the RideRecordResp into the bundle under "record". Status 101 or 105 forces a
 * logout and gives 401, and other statuses toast the server message with 401. A null response
 * toasts a fixed text with 400. A stream error gives 400 with no toast and no logging.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RideRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RideRecordResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.RideRecordApi2;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.google.gson.Gson;

import rx.Subscriber;

public class RideRecordBusiness {
    private static String TAG = "s1";

    public static void queryRideRecord(final Context context, RideRecordReq rideRecordReq, final Handler handler) {
        RideRecordApi2.queryRideRecords(context, rideRecordReq).subscribe(new Subscriber<CommonResp<RideRecordResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Message msg = Message.obtain();
                msg.what = 400;
                handler.handleMessage(msg);
            }

            @Override
            public void onNext(CommonResp<RideRecordResp> resp) {
                Message msg = Message.obtain();
                if (resp != null) {
                    Gson gson = new Gson();
                    // The full response is logged as JSON before any status check, so failed
                    // responses are recorded too.
                    Logger.log(TAG,"resp:"+gson.toJson(resp));
                    if (0 == resp.getStatus()) {
                        msg.what = 0;
                        Bundle bundle = new Bundle();
                        // The data object itself goes into the bundle through putSerializable, so
                        // RideRecordResp has to implement Serializable for this to compile.
                        bundle.putSerializable("record", resp.getData());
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
                    ToastUtils.showToast(context, "查询失败", 1500);
                }
                // handleMessage is called directly, skipping the looper, so the caller's code runs
                // on whichever thread delivered the response.
                handler.handleMessage(msg);
            }
        });
    }
}
