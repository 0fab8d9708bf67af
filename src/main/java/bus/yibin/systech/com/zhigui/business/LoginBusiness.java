/*
 * Handles account login and writes the returned profile into local preferences.
 * createLoginObserver builds the subscriber that turns a login response into stored state plus a
 * Handler message, and login subscribes it to LoginApi.login. On status 0, profile fields,
 * certification state, token, payment methods and balance are saved through UserPrefs,
 * PayWayHelper and WalletPrefs, and what is 0. A nonzero status toasts the server message with
 * 401, a null response toasts with 400, and a transport error sends 401. carbonLogin is an
 * independent call whose response is only logged.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.CarbonLoginData;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.LoginBodyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.LoginResp;
import bus.yibin.systech.com.zhigui.net.api.CarbonLoginApi;
import bus.yibin.systech.com.zhigui.net.api.LoginApi;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.PayWayHelper;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.google.gson.Gson;

import rx.Subscriber;

import java.util.HashMap;
import java.util.Map;

public class LoginBusiness {
    private static String TAG = LoginBusiness.class.getSimpleName();

    /**
     * Returns a new subscriber on every call. Callers subscribe it to their own login Observable,
     * as login does, so every entry point shares the same state-saving steps.
     */
    public static Subscriber<CommonResp<LoginResp>> createLoginObserver(Context context, Handler handler) {
        Subscriber<CommonResp<LoginResp>> subscriber = new Subscriber<CommonResp<LoginResp>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // A transport error is reported as 401, the same code as a rejected status, so the
                // Handler cannot tell the two apart from what alone.
                NetworkErrorHandler.handleError(context, throwable, null, TAG);
                Message message = Message.obtain();
                message.what = 401;
                handler.handleMessage(message);
            }

            @Override
            public void onNext(CommonResp<LoginResp> commonResp) {
                Message msg = Message.obtain();
                if (null != commonResp) {
                    Logger.log(TAG, "resp:" + commonResp.getStatus() + "," + commonResp.getMsg());
                    if (commonResp.getStatus() == 0) {
                        msg.what = 0;
                        Logger.log("LoginBusiness", commonResp.getData().toString());
                        // These keys are what UserPrefs.saveUserInfo stores under. "nikeName" and
                        // "headerPic" must stay in step with the keys ModifyInfoBusiness writes
                        // when the user edits the profile.
                        Map<String, String> userInfo = new HashMap<>();
                        userInfo.put("token", commonResp.getData().getToken());
                        userInfo.put("phoneNumber", commonResp.getData().getUserPhoneNo());
                        userInfo.put("nikeName", commonResp.getData().getUserNickname());
                        userInfo.put("balance", "" + commonResp.getData().getBalance());
                        userInfo.put("isFirst", commonResp.getData().getFirstLogin());
                        userInfo.put("headerPic", commonResp.getData().getUserHeadUrl());
                        userInfo.put("facePay", "" + commonResp.getData().getFacePay());
                        userInfo.put("openQR", commonResp.getData().getIsOpenQrCode());
                        userInfo.put("frozenBalance", commonResp.getData().getFrozenBalance() + "");
                        userInfo.put("userId", commonResp.getData().getUserId());
                        userInfo.put("isAppleDigitalIdentity", commonResp.getData().getIsAppleDigitalIdentity());
                        // Only the exact string "1" counts as certified. Any other value,
                        // including null, stores an uncertified state and skips idInfo.
                        // Certification is recorded against the phone number from the response.
                        if ("1".equals(commonResp.getData().getIsRealName())) {
                            UserPrefs.setCertState(context, true, commonResp.getData().getUserPhoneNo());
                            userInfo.put("idInfo", commonResp.getData().getIdInfo());
                        } else {
                            UserPrefs.setCertState(context, false, commonResp.getData().getUserPhoneNo());
                        }
                        UserPrefs.saveUserInfo(context, userInfo);
                        UserPrefs.setUserStatus(context, commonResp.getData().getUserStatus());
                        // Loads the payment methods from the response's pay-type info for later
                        // use by PayWayHelper.
                        PayWayHelper.loadPayWays(commonResp.getData().getPayTypeInfo());
                        UserPrefs.saveUserInfo(context, userInfo);
                        UserPrefs.setFaceUpdateTime(context, commonResp.getData().getFaceUpdateTime());
                        // The token is stored separately from the user-info map. The log records
                        // only whether a token is now present, printing "***" instead of its
                        // value.
                        UserPrefs.setToken(context, commonResp.getData().getToken());
                        Logger.log(TAG, "token:" + (UserPrefs.getToken(context) == null ? "null" : "***"));
                        // The logged-in flag is set only after the token and profile have been
                        // written.
                        UserPrefs.setLoggedIn(context, true);
                        UserPrefs.setPasswordStatus(context, commonResp.getData().getPassword());
                        // If writing the balance throws, the stored balance becomes "0" and the
                        // error is logged. The login is still reported as successful.
                        try {
                            WalletPrefs.setBalance(context, commonResp.getData().getBalance() + "");
                        } catch (Exception e) {
                            WalletPrefs.setBalance(context, "0");
                            Log.e(TAG, "setBalance:" + e.toString());
                        }
                    } else {
                        // This branch has no forced-logout case: every nonzero status shows the
                        // server message and reports 401.
                        msg.what = 401;
                        ToastUtils.showToast(context, commonResp.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "登录失败", 1500);
                }
                handler.handleMessage(msg);
            }
        };
        return subscriber;
    }

    public static void login(Context context, LoginBodyReq loginBodyReq, Handler handler) {
        Subscriber<CommonResp<LoginResp>> subscriber = createLoginObserver(context, handler);

        LoginApi.login(context, loginBodyReq).subscribe(subscriber);
    }

    /**
     * carbonLogin is fire-and-forget. A success is only logged as JSON, and an error is printed by
     * doOnError and then logged by the error action. The caller gets no result.
     */
    public static void carbonLogin(Context context, CarbonLoginData carbonLoginData) {
        CarbonLoginApi.carbonLogin(context, carbonLoginData)
                .doOnError(Throwable::printStackTrace)
                .subscribe(commonResp -> {
                    final Gson gson = new Gson();
                    Logger.log(TAG, "resp:" + gson.toJson(commonResp));
                }, throwable -> Log.e(TAG, "carbonLogin:" + throwable.toString()));
    }
}
