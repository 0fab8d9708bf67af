/*
 * Fetches the user's profile, copies it into UserPrefs and PayWayHelper, and then tells an
 * optional Handler how it went. Status 0 gives what 0. Any other status gives 401, with a forced
 * logout for 101 or 105 and a toast otherwise. A null response or a transport error gives 400. The
 * Handler may be null, so the profile can be refreshed just for its stored side effects. All
 * stored values are written in one pass inside a try block, so a failure part way leaves the
 * earlier writes in place.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.ProfileResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.util2.PayWayHelper;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.net.api.ProfileApi;

import rx.Subscriber;

import java.util.HashMap;
import java.util.Map;

public class ProfileBusiness {

    private static String TAG = "ProfileBusiness";

    public static void loadProfile(final Context context, final Handler handler) {
        ProfileApi.fetchProfile(context)
            .subscribe(new Subscriber<CommonResp<ProfileResp>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The 400 message goes out before NetworkErrorHandler runs, so the handler
                    // sees the failure first.
                    Message m = Message.obtain();
                    m.what = 400;
                    if (null != handler)
                        handler.handleMessage(m);
                    NetworkErrorHandler.handleError(context, e, null, TAG);
                }

                @Override
                public void onNext(CommonResp<ProfileResp> profileRespCommonResp) {
                    JsonUtils.getInstance().logJson(TAG, profileRespCommonResp);
                    Message m = Message.obtain();
                    if (profileRespCommonResp != null) {
                        if(profileRespCommonResp.getStatus() == 0){
                            // what is set to 0 before the try, so it stays 0 even if storing the
                            // profile throws. For example, a null getData makes the first put
                            // throw, the exception is only logged, nothing is written to prefs,
                            // and the handler still gets 0.
                            m.what = 0;
                            try {
                                JsonUtils.getInstance().logJson(TAG, profileRespCommonResp);
                                // These five entries are put on every pass that gets this far.
                                // realName and idCard are added only for a verified user below.
                                Map<String, String> userInfo = new HashMap<>();
                                userInfo.put("phoneNumber", profileRespCommonResp.getData().getUserPhoneNo());
                                userInfo.put("nikeName", profileRespCommonResp.getData().getUserNickname());
                                userInfo.put("headerPic", profileRespCommonResp.getData().getUserHeadUrl());
                                userInfo.put("userId", profileRespCommonResp.getData().getUserId());
                                userInfo.put("isAppleDigitalIdentity", profileRespCommonResp.getData().getIsAppleDigitalIdentity());
                                // Only the exact string "1" counts as real-name verified. Any
                                // other value, including null, stores a false cert state.
                                if ("1".equals(profileRespCommonResp.getData().getIsRealName())) {
                                    UserPrefs.setCertState(context, true,
                                            profileRespCommonResp.getData().getUserPhoneNo());
                                    userInfo.put("realName", profileRespCommonResp.getData().getUserName());
                                    userInfo.put("idCard", profileRespCommonResp.getData().getUserIdcard());
                                } else {
                                    UserPrefs.setCertState(context, false,
                                            profileRespCommonResp.getData().getUserPhoneNo());
                                }
                                // The pay type info is both persisted and handed to
                                // PayWayHelper.loadPayWays.
                                UserPrefs.setPayTypeInfo(context, profileRespCommonResp.getData().getPayTypeInfo());
                                PayWayHelper.loadPayWays(profileRespCommonResp.getData().getPayTypeInfo());
                                // The map is saved only after the cert branch, so the optional
                                // realName and idCard entries are included.
                                UserPrefs.saveUserInfo(context, userInfo);
                                // The remaining flags are copied as the server sent them,
                                // overwriting local values such as the face-pay flag that
                                // FaceBusiness sets.
                                UserPrefs.setFacePay(context, profileRespCommonResp.getData().getFacePay());
                                UserPrefs.setFaceUpdateTime(context, profileRespCommonResp.getData().getFaceUpdateTime());
                                UserPrefs.setOpenQR(context, profileRespCommonResp.getData().getIsOpenQrCode());
                                UserPrefs.setUserStatus(context, profileRespCommonResp.getData().getUserStatus());
                                UserPrefs.setPasswordStatus(context, profileRespCommonResp.getData().getPassword());
                            }catch (Exception e){
                                Log.e(TAG, "设置用户信息时出错 "+e.toString());
                            }
                        }else if(101 == profileRespCommonResp.getStatus() || 105 == profileRespCommonResp.getStatus()){
                            m.what = 401;
                            ForcedLogout.forceLogout(context,profileRespCommonResp.getMsg());
                        }else{
                            m.what = 401;
                            ToastUtils.showToast(context,profileRespCommonResp.getMsg(), 1500);
                        }
                    } else{
                        m.what = 400;
                    }
                    // Unlike the handleMessage used in onError, dispatchMessage first lets a
                    // Message callback or the Handler's Callback take the message. Both run
                    // synchronously.
                    if (null != handler)
                        handler.dispatchMessage(m);

                }
            });
    }
}
