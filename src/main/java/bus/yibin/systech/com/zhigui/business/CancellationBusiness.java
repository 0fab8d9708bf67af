/*
 * Sends an account cancellation request and, when the server answers with status 0, resets the
 * stored session, user profile and wallet figures to guest defaults before notifying the caller's
 * Handler. The handler gets code 0 on success, 401 on any non-zero status, and 400 on a null
 * response. Statuses 101 and 105 also force a logout through ForcedLogout. A network error goes
 * only to NetworkErrorHandler, so in that case the handler receives no message at all.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CancellationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.net.api.CancellationApi;
import bus.yibin.systech.com.zhigui.preferences.AppStatePrefs;
import bus.yibin.systech.com.zhigui.preferences.QrCodeStore;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.google.gson.Gson;

import rx.Subscriber;

import java.util.HashMap;
import java.util.Map;

public class CancellationBusiness {

    private static String TAG = "z";

    /**
     * The req parameter is not declared final but is read inside the anonymous subscriber, so it
     * must stay effectively final.
     */
    public static  void cancelAccount(final Context context, CancellationReq req, final Handler handler) {
        CancellationApi.cancelOrder(context, req).subscribe(new Subscriber<CommonResp<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the success and failure paths, no Message is built here, so a caller
                // waiting on the handler gets no callback when the request itself fails.
                NetworkErrorHandler.handleError(context, e, null, TAG);
            }

            @Override
            public void onNext(CommonResp<Object> response) {
                Message msg = Message.obtain();
                if (response != null) {
                    Gson gson = new Gson();
                    Logger.log(TAG, "resp:" + gson.toJson(response));
                    if (response.getStatus() == 0) {
                        msg.what = 0;
                        // The QR-code count is keyed by the phone number held in UserPrefs, while
                        // the page reset on the next line is keyed by the phone number taken from
                        // the request.
                        QrCodeStore.setAvailableNum(context, UserPrefs.getPhoneNumber(context), 0);        // 二维码数量清零
                        AppStatePrefs.setPage(context, req.getPhoneNo(), 0);
                        // Clearing the token and the logged-in flag ends the local session, so
                        // later requests are no longer sent with the old token.
                        UserPrefs.setToken(context, null);
                        UserPrefs.setLoggedIn(context, false);
                        // 删除用户信息  并且设置默认值
                        Map<String, String> userMap = new HashMap<String, String>();
                        // Both the phone number and the nickname are replaced by the guest
                        // placeholder rather than removed, and the photo, ID card and real name
                        // are stored as null.
                        userMap.put("phoneNumber", "游客");
                        userMap.put("nikeName", "游客");
                        userMap.put("headerPic", null);
                        userMap.put("isFirst", "0");
                        userMap.put("idCard", null);
                        userMap.put("realName", null);
                        userMap.put("facePay", "0");  // 设为 0
                        UserPrefs.saveUserInfo(context, userMap);
                        UserPrefs.setHeaderPic(context, null);
                        UserPrefs.setFaceUpdateTime(context, "");
                        // Certification is marked false under the guest name, matching the
                        // placeholder used in the user map above.
                        UserPrefs.setCertState(context, false, "游客");
                        UserPrefs.setUserStatus(context, "0");
                        UserPrefs.setPasswordStatus(context, 0);    // 更新密码设置为未修改状态
                        // 钱包信息
                        WalletPrefs.setBalance(context, "0");
                        WalletPrefs.setCardRecharge(context, "0");
                        WalletPrefs.setQrConsume(context, "0");
                    } else if (101 == response.getStatus() || 105 == response.getStatus()){
                        msg.what = 401;
                        ForcedLogout.forceLogout(context, response.getMsg());
                    } else {
                        msg.what = 401;
                        ToastUtils.showToast(context, response.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "账号注销失败", 1500);
                }

                // handleMessage is called directly instead of through sendMessage, so it runs at
                // once on the thread that delivers onNext.
                handler.handleMessage(msg);
            }
        });
    }

}
