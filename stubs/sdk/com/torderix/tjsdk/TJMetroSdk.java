// Stand-in for the torderix Tianjin metro SDK (not served; an engine stand-in). Its services live
// on the metro's server (release or debug domain), which this host cannot reach: every service
// call answers error with that reason. init checks the keys are given; user credentials are
// asked for through the registered callback.
package com.torderix.tjsdk;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.tjsdk.bwtinterface.OnApplyUserInfoCallBack;
import com.torderix.tjsdk.bwtinterface.OnGetAllPayChannelListCallBack;
import com.torderix.tjsdk.bwtinterface.OnGetInvoiceUrlCallBack;
import com.torderix.tjsdk.bwtinterface.OnGetPayChannelListCallBack;
import com.torderix.tjsdk.bwtinterface.OnGetQrCodeCallBack;
import com.torderix.tjsdk.bwtinterface.OnGetTripRecordListCallBack;
import com.torderix.tjsdk.bwtinterface.OnGetTripRecordRecordCallBack;
import com.torderix.tjsdk.bwtinterface.OnOpenQrCodeBusinessCallBack;
import com.torderix.tjsdk.bwtinterface.OnQrCodeStatusCallBack;
import com.torderix.tjsdk.bwtinterface.OnSetDefaultPayChannelResultCallBack;
import com.torderix.tjsdk.bwtinterface.OnSignPayChannelResultCallBack;
import com.torderix.tjsdk.bwtinterface.OnTripPayResultCallBack;
import com.torderix.tjsdk.bwtinterface.OnUnSignPayChannelResultCallBack;
import com.torderix.tjsdk.bwtinterface.OnUpdateUserInfoCallBack;

public class TJMetroSdk {
    private static final TJMetroSdk INSTANCE = new TJMetroSdk();
    private static final String NETWORK = "NETWORK";
    private boolean release = true;
    private String releaseDomain = "";
    private String debugDomain = "";
    private OnUpdateUserInfoCallBack userInfoCallBack;
    private String userId;

    public static TJMetroSdk getInstance() {
        return INSTANCE;
    }

    public void setRelease(boolean release) {
        this.release = release;
    }

    public void setDebug(boolean debug) {
    }

    public void setReleaseDomain(String domain) {
        releaseDomain = domain;
    }

    public void setDebugDomain(String domain) {
        debugDomain = domain;
    }

    /** true when both keys are given. */
    public boolean initRideSdk(Context context, String accessKey, String accessSecret) {
        return !TextUtils.isEmpty(accessKey) && !TextUtils.isEmpty(accessSecret);
    }

    public void registerUpdateUserInfoCallBack(OnUpdateUserInfoCallBack callBack) {
        userInfoCallBack = callBack;
    }

    public void cleanUserInfo() {
        userInfoCallBack = null;
        userId = null;
    }

    public void weChatPaySignSuccess() {
    }

    /** Asks the app for the user, then fails to reach the server; the reason names both. */
    private String unreachable() {
        if (userInfoCallBack != null) {
            userInfoCallBack.getUserInfo(new OnApplyUserInfoCallBack() {
                @Override
                public void applyUserInfo(String id, String token) {
                    userId = id;
                }
            });
        }
        return "metro service unreachable: " + (release ? releaseDomain : debugDomain) + " (user " + userId + ")";
    }

    public void getAllPayChannelList(OnGetAllPayChannelListCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void getPayChannelList(OnGetPayChannelListCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void getInvoiceUrl(OnGetInvoiceUrlCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void getQrCode(OnGetQrCodeCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void getTripRecordDetail(String tripId, OnGetTripRecordRecordCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void getTripRecordList(int pageSize, int pageIndex, OnGetTripRecordListCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void openQrCodeBusiness(OnOpenQrCodeBusinessCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void queryQrCodeStatus(OnQrCodeStatusCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void setDefaultPayChannel(String payId, OnSetDefaultPayChannelResultCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void signPayChannel(String payId, String amount, OnSignPayChannelResultCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void tripPay(String fareRequestNo, OnTripPayResultCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }

    public void unSignPayChannel(String payId, String amount, OnUnSignPayChannelResultCallBack callBack) {
        callBack.error(NETWORK, unreachable());
    }
}
