/*
 * Queries the user's feedback records and reports the result to a Handler through a Message. Its
 * what field is 0 on success, 401 on a server rejection or forced logout, and 400 on a null
 * response or a transport error. On success with a non-empty list, the list travels in the
 * message's Bundle under the key "feedbacks". A null or empty list still yields what = 0 but no
 * data, so the caller must check for the bundle before reading it. Statuses 101 and 105 trigger
 * ForcedLogout, while other failures toast the server message.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.MyFeedbackReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.MyFeedbackResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.FeedbackApi;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

import java.io.Serializable;
import java.util.List;

public class MyFeedbackBusiness {
    public static void queryFeedback(Context context, MyFeedbackReq request, Handler handler){

        FeedbackApi.getFeedbacks(context, request).subscribe(new Subscriber<CommonResp<List<MyFeedbackResp>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Message msg = Message.obtain();
                msg.what = 400;
                handler.handleMessage(msg);
                NetworkErrorHandler.handleError(context,e,null,"MyFeedbackBusiness");
            }

            @Override
            public void onNext(CommonResp<List<MyFeedbackResp>> response) {
                Message msg = Message.obtain();
                if (response != null) {
                    if (response.getStatus() == 0) {
                        msg.what = 0;
                        if(response.getData() != null && response.getData().size() > 0){
                            Logger.log("MyFeedbackBusiness","反馈数量大于0");
                            Bundle bundle = new Bundle();
                            // The list is cast to Serializable because putSerializable requires
                            // it; the caller reads it back with getSerializable under the same
                            // key.
                            bundle.putSerializable("feedbacks", (Serializable) response.getData());
                            msg.setData(bundle);
                        }else{
                            // Reached for a null or empty list; the message keeps what = 0 with no
                            // bundle attached.
                            Logger.log("MyFeedbackBusiness","反馈数量小于0");
                        }
                    } else if(101 == response.getStatus() ||
                            105 == response.getStatus()){
                        // 强制下线
                        msg.what = 401;
                        // The forced-logout path still sends 401, so the caller's failure handling
                        // runs as well.
                        ForcedLogout.forceLogout(context,response.getMsg());
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, response.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "获取失败", 2000);
                }
                handler.handleMessage(msg);
            }
        });
    }
}
