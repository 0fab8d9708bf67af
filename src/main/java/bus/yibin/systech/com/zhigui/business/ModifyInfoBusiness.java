/*
 * Sends a profile change through ModifyInfoApi and, once the server accepts it, mirrors the change
 * into the locally stored user info. The response body is not read; only its status is checked.
 * Success gives what 0, status 101 or 105 forces a logout with 401, other statuses toast with 401,
 * and a null response toasts with 400. A transport error is passed only to NetworkErrorHandler,
 * and no message is sent to the Handler.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.ModifyInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.ModifyInfoApi;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import rx.Subscriber;

import java.util.HashMap;
import java.util.Map;

public class ModifyInfoBusiness {
    private static String TAG = "q0";
    /**
     * The request object is captured by the subscriber. Its fields are read again after the server
     * replies, so the caller should not change it while the request is in flight.
     */
    public static void modifyInfo(final Context context, ModifyInfoReq modifyInfoReq, final Handler handler) {
        Subscriber<CommonResp<Object>> subscriber = new Subscriber<CommonResp<Object>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetworkErrorHandler.handleError(context, e, null, TAG);
            }

            @Override
            public void onNext(CommonResp<Object> commonResp) {
                Message msg = Message.obtain();
                if (null != commonResp) {
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                        // Only the changed field is put into a fresh map, so saveUserInfo is given
                        // just that key.
                        Map<String, String> userInfo = new HashMap<>();
                        // The head URL takes priority over the nickname. If both are non-empty,
                        // only "headerPic" is stored locally. If both are empty, nothing is saved,
                        // but success is still reported.
                        if (!StringUtils.isEmpty(modifyInfoReq.getUserHeadUrl())) {
                            userInfo.put("headerPic", modifyInfoReq.getUserHeadUrl());
                            UserPrefs.saveUserInfo(context, userInfo);
                        }else if (!StringUtils.isEmpty(modifyInfoReq.getUserNickName())) {
                            // "nikeName" must match the key LoginBusiness uses when it first
                            // stores the nickname.
                            userInfo.put("nikeName", modifyInfoReq.getUserNickName());
                            UserPrefs.saveUserInfo(context, userInfo);
                        }
                    } else if (101 == commonResp.getStatus() || 105 == commonResp.getStatus()) {
                        msg.what = 401;
                        ForcedLogout.forceLogout(context, commonResp.getMsg());
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "修改失败", 1500);
                }
                handler.handleMessage(msg);
            }


        };

        ModifyInfoApi.modifyInfo(context, modifyInfoReq).subscribe(subscriber);

    }
}
