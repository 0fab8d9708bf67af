/*
 * Sends a face-verification request and turns the reply into a Handler Message. It sends what 0
 * for success, 401 for a refused check or a transport error, and 400 for a null response, and
 * every failure carries a "reason" string in the Message's Bundle. Success also records in
 * UserPrefs that face pay is on and the time of the update. Status 101 or 105 triggers a forced
 * logout and sends no message at all.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FaceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.DateUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.net.api.FaceApi;

import com.google.gson.Gson;

import rx.Subscriber;

public class FaceBusiness {
    private static String TAG = "f0";

    public static void faceVerify(final Context context, FaceReq req, final Handler handler){
        FaceApi.verifyFace(context,req)
            .subscribe(new Subscriber<CommonResp<String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // The shared error handler runs first, then the caller gets what 401 with an
                    // empty reason, so a transport failure looks like a refused check except for
                    // the empty reason.
                    NetworkErrorHandler.handleError(context, e, null, TAG);
                    Message m = Message.obtain();
                    m.what = 401;
                    Bundle bundle = new Bundle();
                    bundle.putString("reason", "");
                    m.setData(bundle);
                    handler.handleMessage(m);
                }

                @Override
                public void onNext(CommonResp<String> baseResponse) {
                    Message m = Message.obtain();
                    if(baseResponse != null){
                        // A new Gson instance serializes the response only for this log line.
                        Gson gson = new Gson();
                        Logger.log(TAG,"resp:"+gson.toJson(baseResponse));
                        if(baseResponse.getStatus() == 0){
                            // Success needs both status 0 and empty data, so a non-empty data
                            // string turns a status 0 reply into a failure. For example, status 0
                            // with data "x" gives what 401 and the server msg as the reason.
                            if(StringUtils.isEmpty(baseResponse.getData())){
                                m.what = 0;
                                UserPrefs.setFacePay(context, "1");
                                UserPrefs.setFaceUpdateTime(context, DateUtils.currentDateTime());
                            }else{
                                m.what = 401;
                                Bundle bundle = new Bundle();
                                bundle.putString("reason", baseResponse.getMsg());
                                m.setData(bundle);
                            }
                        }else if(101 == baseResponse.getStatus() || 105 == baseResponse.getStatus()){
                            // The return skips handleMessage, so the caller receives nothing after
                            // a forced logout.
                            ForcedLogout.forceLogout(context,baseResponse.getMsg());
                            return;
                        }else{
                            m.what = 401;
                            Bundle bundle = new Bundle();
                            bundle.putString("reason", baseResponse.getMsg());
                            m.setData(bundle);
                        }
                    }else{
                        m.what = 400;
                        Bundle bundle = new Bundle();
                        bundle.putString("reason", "");
                        m.setData(bundle);
                    }
                    // handleMessage is called directly rather than posted, so it runs on whatever
                    // thread delivers onNext.
                    handler.handleMessage(m);
                }
            });
    }
}
