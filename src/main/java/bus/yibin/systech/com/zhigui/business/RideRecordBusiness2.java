/*
 * Queries the user's ride records and reports the outcome to a Handler through Message codes. Code
 * 0 carries the BusRideRecordResp in a Bundle under "BusRecord", 401 marks a server rejection or
 * forced logout, and 400 marks a null response or a transport error. A transport error only sends
 * the 400 message and does not call NetworkErrorHandler, so no toast is shown on that path.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RideRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusRideRecordResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.RideRecordApi;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.google.gson.Gson;

import rx.Subscriber;

/**
 * 查询乘车记录的业务
 */
public class RideRecordBusiness2 {
    private static final String TAG = "bus.yibin.systech.com.zhigui.b.b.x";

    public static void queryRideRecord(Context context, RideRecordReq rideRecordReq, Handler handler){

        RideRecordApi.getRideRecords(context, rideRecordReq).subscribe(new Subscriber<CommonResp<BusRideRecordResp>>() {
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
            public void onNext(CommonResp<BusRideRecordResp> response) {
                Message msg = Message.obtain();
                if (response != null) {
                    // Each non-null response is serialized to JSON with a new Gson instance only
                    // for logging.
                    Gson gson = new Gson();
                    Logger.log(TAG, "resp:" + gson.toJson(response));
                    if (response.getStatus() == 0) {
                        msg.what = 0;
                        Bundle data = new Bundle();
                        // This runs even when getData returns null, so the caller must handle a
                        // missing BusRecord value.
                        data.putSerializable("BusRecord", response.getData());
                        msg.setData(data);
                    } else if(101 == response.getStatus() ||
                            105 == response.getStatus()){
                        // 强制下线
                        msg.what = 401;
                        // Statuses 101 and 105 both send 401 after ForcedLogout, so the caller's
                        // failure handling still runs.
                        ForcedLogout.forceLogout(context,response.getMsg());
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, response.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "查询失败", 1500);
                }
                handler.handleMessage(msg);
            }
        });
    }
}
