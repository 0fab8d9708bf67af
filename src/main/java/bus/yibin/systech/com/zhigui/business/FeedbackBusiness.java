/*
 * Submits user feedback and reports the reply to a Handler as what 0 on status 0, 401 on any other
 * status, or 400 on a null response. Plain failures also show a toast. Status 101 or 105 forces a
 * logout and still sends 401.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FeedbackReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.FeedbackResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.FeedbackApi2;

import com.google.gson.Gson;

import rx.Subscriber;

public class FeedbackBusiness {
    private static String TAG = "g0";
    public static void submitFeedback(final Context context, final FeedbackReq req, final Handler handler){
        FeedbackApi2.submitFeedback(context,req)
            .subscribe(new Subscriber<CommonResp<FeedbackResp>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    NetworkErrorHandler.handleError(context, e, null, TAG);
                }

                @Override
                public void onNext(CommonResp<FeedbackResp> baseResponse) {
                    Message m = Message.obtain();
                    if(baseResponse != null){
                        Gson gson = new Gson();
                        // The request and the response are both logged, but only once a non-null
                        // response has arrived.
                        Logger.log(TAG,"req:"+gson.toJson(req));
                        Logger.log(TAG,"resp:"+gson.toJson(baseResponse));
                        if (baseResponse.getStatus() == 0) {
                            m.what = 0;
                        } else if (101 == baseResponse.getStatus() || 105 == baseResponse.getStatus()) {
                            m.what = 401;
                            // Unlike the face check, the handler is still notified after the
                            // forced logout, with what 401.
                            ForcedLogout.forceLogout(context,baseResponse.getMsg());
                        } else {
                            m.what = 401;
                            // The server's msg is shown for 1500 ms, and the handler gets only the
                            // code, with no text.
                            ToastUtils.showToast(context,baseResponse.getMsg(), 1500);
                        }
                    }else{
                        m.what = 400;
                        ToastUtils.showToast(context,"意见反馈失败", 1500);
                    }
                    // handleMessage is called directly, so the handler runs synchronously on the
                    // thread that delivers onNext.
                    handler.handleMessage(m);
                }
            });
    }
}
