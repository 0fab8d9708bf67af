// Stand-in for the torderix YiXing ride SDK's entry class (not served; an engine stand-in).
// Before each service call the SDK asks the app to sign a challenge (the app's auth callback,
// which asks the app's own server); the SDK would then take the signature to its ride service at
// the IP address set, which this host cannot reach, so the call then fails with that reason.
// The QR code page opens as BwtYXHybirdActivity on that address.
package com.torderix.yisdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torderix.lib.base.SdkConfig;
import com.torderix.lib.base.util.AppContext;
import com.torderix.yisdk.jsbridge.view.BwtYXHybirdActivity;
import com.torderix.yisdk.yientity.YXOnGetCityCallBack;
import com.torderix.yisdk.yisdkinterface.OnAppAuthCallBack;
import com.torderix.yisdk.yisdkinterface.OnAppDredgeCallBack;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BwtYiiSdk {
    private static final BwtYiiSdk INSTANCE = new BwtYiiSdk();
    private String ipAddress = "";
    private String appId;
    private String tianjinDomain = "";
    private OnAppAuthCallBack authCallBack;
    private OnAppDredgeCallBack dredgeCallBack;

    public static BwtYiiSdk getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        SdkConfig.getInstance().setDebug(debug);
    }

    public void setIPAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void initRideSdk(Context context, String appId, String appKey, String rsaPublicKey) {
        AppContext.setContext(context);
        this.appId = appId;
    }

    public void registerYXOnAppAuthCallBack(OnAppAuthCallBack callBack) {
        authCallBack = callBack;
    }

    public void registerYXOnAppDredgeCallBack(OnAppDredgeCallBack callBack) {
        dredgeCallBack = callBack;
    }

    /** The stand-in keeps no city list or session, so there is nothing to clear. */
    public void clearCache() {
    }

    public String getTianjinDomain() {
        return tianjinDomain;
    }

    public void getCityList(String userId, String phone, YXOnGetCityCallBack callBack) {
        if (authCallBack == null) {
            callBack.onFail("AUTH", "no auth callback registered");
            return;
        }
        byte[] random = new byte[8];
        new SecureRandom().nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) {
            hex.append(String.format("%02x", b));
        }
        SimpleDateFormat gmt = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        authCallBack.onAppAuth(hex.toString(), gmt.format(new Date()), appId, userId,
                (verifyString, sign, signType) -> callBack.onFail("NETWORK", "ride service unreachable: " + ipAddress));
    }

    public void loadQRCodePage(Context context, String userId, String phone, String cityCode, String cityName,
                               String cardId, String cardName, String serviceScope, String cardEnName) {
        Uri url = Uri.parse(ipAddress + "qrcode").buildUpon()
                .appendQueryParameter("userId", userId).appendQueryParameter("phone", phone)
                .appendQueryParameter("cityCode", cityCode).appendQueryParameter("cityName", cityName)
                .appendQueryParameter("cardId", cardId).appendQueryParameter("cardName", cardName)
                .appendQueryParameter("serviceScope", serviceScope).appendQueryParameter("cardEnName", cardEnName)
                .build();
        Intent intent = new Intent(context, BwtYXHybirdActivity.class);
        intent.putExtra(BwtYXHybirdActivity.EXTRA_URL, url.toString());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
