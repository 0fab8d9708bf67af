/*
 * Submits the user's identity data for real-name verification and reports the outcome to the
 * caller's Handler. The IdInfo is serialized to JSON and AES-encrypted with key material taken
 * from the stored login token. The ciphertext is then posted through CertApi. Each outcome is
 * delivered by calling handler.handleMessage directly, not through the message queue: what=0 on
 * success, 401 on failure, 400 on an empty response.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.IdInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.CertReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.AesUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.CertApi;

import com.google.gson.Gson;

import rx.Subscriber;

import java.util.HashMap;
import java.util.Map;

public class IdCertTask {
    private static String TAG="a0";

    public static void verifyIdentity(final Context context, IdInfo idInfo, final Handler handler) {
        String result = "";
        try {
            String gsonInfo = new Gson().toJson(idInfo);
            String temp = UserPrefs.getToken(context);
            // Turning dots into dashes lets one split on "-" cut the token into segments; any dash
            // already in the token splits as well.
            temp = temp.replace(".","-");
            String[] split = temp.split("-");
            Logger.log(TAG,"split:"+split.length);
            // The second segment must have at least 32 characters. Its first 16 and next 16
            // characters are the two key arguments. A shorter segment, or no second segment,
            // throws and ends in the 401 branch above.
            result = AesUtils.encrypt(gsonInfo, split[1].substring(0, 16), split[1].substring(16, 32));
            // Newlines and tabs are stripped from the encrypted text before it is sent.
            result = result.replace("\n","");
            result = result.replace("\t","");
            Logger.log(TAG,"result2:"+result);

        } catch (Exception e) {
            e.printStackTrace();
            Message msg = Message.obtain();
            msg.what = 401;
            // A null token or a failed encryption also lands here, and no request is sent.
            handler.handleMessage(msg);
            return;
        }
        final String payload = result;
        CertReq requestParams = new CertReq(payload);
        CertApi.postCert(context, requestParams)
                .subscribe(new Subscriber<CommonResp<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        NetworkErrorHandler.handleError(context, throwable, null, TAG);
                        Message msg = Message.obtain();
                        msg.what = 401;
                        handler.handleMessage(msg);
                    }

                    @Override
                    public void onNext(CommonResp<Object> objectCommonResp) {
                        Message msg = Message.obtain();
                        if (objectCommonResp != null) {
                            if (objectCommonResp.getStatus() == 0) {
                                msg.what = 0;
                                Map<String, String> infoMap = new HashMap<>();
                                // On success the encrypted payload, not the plain IdInfo, is
                                // stored under "idInfo".
                                infoMap.put("idInfo", payload);
                                UserPrefs.saveUserInfo(context, infoMap);
                            } else if (101 == objectCommonResp.getStatus() || 105 == objectCommonResp.getStatus()) {
                                msg.what = 401;
                                ForcedLogout.forceLogout(context, objectCommonResp.getMsg());
                            } else {
                                msg.what = 401;
                                ToastUtils.showToast(context, "认证失败" + "  " + objectCommonResp.getMsg(), 1500);
                            }
                        } else {
                            msg.what = 400;
                            ToastUtils.showToast(context, "实名认证失败", 1500);
                        }
                        handler.handleMessage(msg);
                    }
                });
    }
}
