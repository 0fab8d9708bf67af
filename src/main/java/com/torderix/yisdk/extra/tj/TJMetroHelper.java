/*
 * Bridges JavaScript calls from a hybrid page to the TJMetroSdk singleton, and turns each SDK
 * result into a JsCallback success or fail. Each instance method passes its arguments to
 * TJMetroSdk.getInstance(). Lists and entities are serialized to JSON strings through JsonUtils,
 * and single values are wrapped in maps under fixed keys. newInstance returns null when the SDK
 * class cannot be loaded, and with() chooses between a receiver and a fallback based on that null.
 * initRideSdk sets the SDK's debug or release mode and optional domain from SdkConfig and
 * BwtYiiSdk before it starts the SDK.
 */
package com.torderix.yisdk.extra.tj;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.torderix.lib.base.SdkConfig;
import com.torderix.lib.base.function.Callbacks;
import com.torderix.lib.base.image.ImageUtils;
import com.torderix.lib.base.util.AppContext;
import com.torderix.lib.base.util.JsonUtils;
import com.torderix.lib.base.util.SdkLog;
import com.torderix.tjsdk.TJMetroSdk;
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
import com.torderix.tjsdk.entity.PayChannelEntity;
import com.torderix.tjsdk.entity.TripDetailEntity;
import com.torderix.tjsdk.entity.TripEntity;
import com.torderix.yisdk.BwtYiiSdk;
import com.torderix.yisdk.jsbridge.callback.JsCallback;
import com.torderix.yisdk.jsbridge.view.BwtYXHybirdActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TJMetroHelper {

    private static Map<String,String> sUserIdMap = new HashMap<>();

    private BwtYXHybirdActivity mActivity;

    private TJMetroHelper(BwtYXHybirdActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Tests by reflection whether the SDK class is on the classpath. A ClassNotFoundException
     * leaves the result false. Class.forName also runs the class's static initialization the first
     * time it succeeds.
     */
    public static boolean isSupport(){
        boolean support = false;
        try {
            Class clazz = Class.forName("com.torderix.tjsdk.TJMetroSdk");
            if (clazz != null) {
                support = true;
            }
        } catch (ClassNotFoundException e) {
            // do nothing
        }
        return support;
    }

    private static void log(String msg) {
        SdkLog.i("TJMetroHelper: " + msg);
    }


    /**
     * Returns null rather than throwing when the SDK is absent, so callers are expected to pass
     * the result through with().
     */
    public static final TJMetroHelper newInstance(@NonNull BwtYXHybirdActivity activity) {
        if (isSupport()) {
            return new TJMetroHelper(activity);
        } else {
            return null;
        }
    }

    /**
     * Exactly one of the two actions runs: onReceive gets the helper when it is non-null,
     * otherwise onIgnore runs. Neither action is null-checked.
     */
    public static final void with(TJMetroHelper helper, Callbacks.Receiver<TJMetroHelper> onReceive, Runnable onIgnore) {
        if (helper != null) {
            onReceive.accept(helper);
        } else {
            onIgnore.run();
        }
    }

    /**
     * Clearing is synchronous here, so success is reported as soon as the SDK call returns.
     */
    public void cleanUserInfo(JsCallback callback) {
        TJMetroSdk.getInstance().cleanUserInfo();
        callback.success();
    }

    public void getAllPayChannelList(JsCallback callback) {
        TJMetroSdk.getInstance().getAllPayChannelList(new OnGetAllPayChannelListCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void success(List<PayChannelEntity> list) {
                // The SDK list is copied into an ArrayList and serialized as a JSON array string.
                // The list must not be null, because copying a null list throws
                // NullPointerException.
                String result = JsonUtils.toJson(new ArrayList<>(list));
                callback.success(result);
            }
        });

    }

    public void getInvoiceUrl(JsCallback callback) {
        TJMetroSdk.getInstance().getInvoiceUrl(new OnGetInvoiceUrlCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void success(String s) {
                // The URL reaches JavaScript as a map with the single key "invoiceUrl".
                Map<String,String> map = new HashMap<>();
                map.put("invoiceUrl", s);
                callback.success(map);
            }
        });
    }

    public void getPayChannelList(JsCallback callback) {
        TJMetroSdk.getInstance().getPayChannelList(new OnGetPayChannelListCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void success(List<PayChannelEntity> list) {
                String result = JsonUtils.toJson(new ArrayList<>(list));
                callback.success(result);
            }
        });
    }

    public void getQrCode(JsCallback callback){
        TJMetroSdk.getInstance().getQrCode(new OnGetQrCodeCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {

                // The bitmap is Base64-encoded by ImageUtils and stored under "qrCode".
                Map<String,String> map = new HashMap<>();
                map.put("qrCode", ImageUtils.toBase64(bitmap));
                log("generateTransportCodeImage onRecivie");
                // This is the one method that tolerates a null callback. The map is serialized to
                // a string and parsed back into a JSONObject, and a parse error is reported with
                // its message only, without an error code.
                if (callback != null) {
                    try {
                        callback.success(new JSONObject(JsonUtils.toJson(map)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail(e.getMessage());
                    }
                }
            }
        });
    }

    public void getTripRecordDetail(String tripId, JsCallback callback) {
        TJMetroSdk.getInstance().getTripRecordDetail(tripId, new OnGetTripRecordRecordCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void success(TripDetailEntity jsonString) {
                // The detail entity is serialized to a JSON string.
                callback.success(JsonUtils.toJson(jsonString));
            }
        });
    }

    public void getTripRecordList(String pageSize, String pageIndex, JsCallback callback) {
        // Both paging arguments arrive as strings and are parsed before the SDK is called. For
        // example, "20" and "1" become 20 and 1. A null or non-numeric value throws
        // NumberFormatException to the caller, and the callback is not invoked.
        TJMetroSdk.getInstance().getTripRecordList(Integer.valueOf(pageSize), Integer.valueOf(pageIndex), new OnGetTripRecordListCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void success(List<TripEntity> list) {
                // Unlike the pay channel lists, this list is serialized directly without being
                // copied first.
                callback.success(JsonUtils.toJson(list));
            }
        });
    }

    public void initRideSdk(String accessKey, String accessSecret, JsCallback callback) {
        // The release flag is always the inverse of the debug flag, and both come from SdkConfig.
        boolean isDebug = SdkConfig.getInstance().isDebug();
        TJMetroSdk.getInstance().setRelease(!isDebug);
        TJMetroSdk.getInstance().setDebug(isDebug);
        String domain = BwtYiiSdk.getInstance().getTianjinDomain();
        // A domain override is applied only when BwtYiiSdk supplies a non-empty value. It goes to
        // the debug or the release setter to match the current mode. An empty value leaves both
        // setters uncalled.
        if (!TextUtils.isEmpty(domain)) {
            if (isDebug) {
                TJMetroSdk.getInstance().setDebugDomain(domain);
            } else {

                TJMetroSdk.getInstance().setReleaseDomain(domain);
            }
        }
        // Initialization returns a boolean synchronously. Failure is reported with a single fixed
        // message and no error code.
        boolean result = TJMetroSdk.getInstance().initRideSdk(AppContext.getContext(), accessKey, accessSecret);
        if(result){
            callback.success();
        }else{
            callback.fail("初始化失败");
        }

    }

    public void openQrCodeBusiness(JsCallback callback) {
        TJMetroSdk.getInstance().openQrCodeBusiness(new OnOpenQrCodeBusinessCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void success() {
                callback.success();
            }
        });
    }

    public void queryQrCodeStatus(JsCallback callback){
        TJMetroSdk.getInstance().queryQrCodeStatus(new OnQrCodeStatusCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                // String.valueOf turns a null error code into the text "null".
                callback.fail(String.valueOf(errorCode), errorMsg);
            }

            @Override
            public void success(boolean opened,@Nullable String openDate) {

                // "isOpened" is always present, while "openDate" is added only when the SDK
                // supplies one, so JavaScript must treat a missing key as having no date.
                Map<String,Object> map =  new HashMap<>();
                map.put("isOpened", opened);
                if(openDate!=null){
                    map.put("openDate", openDate);
                }
                callback.success(map);
            }
        });
    }

    public void setDefaultPayChannel(String payId, JsCallback callback) {
        TJMetroSdk.getInstance().setDefaultPayChannel(payId, new OnSetDefaultPayChannelResultCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void success() {
                callback.success();
            }
        });
    }

    /**
     * Registers a provider that the SDK calls when it needs user info; the provider hands back the
     * captured userId and token. Success is reported right after registration, not after the SDK
     * has used the values.
     */
    public void setUserInfo(final String userId, final String token, JsCallback callback){
        TJMetroSdk.getInstance().registerUpdateUserInfoCallBack(new OnUpdateUserInfoCallBack() {
            @Override
            public void getUserInfo(OnApplyUserInfoCallBack onApplyUserInfoCallBack) {
                onApplyUserInfoCallBack.applyUserInfo(userId, token);
            }

        });
        callback.success();
    }

    public void signPayChannel(Context context, String payId, String amount, JsCallback callback) {
        // payId and amount are passed to the SDK unchanged as strings.
        TJMetroSdk.getInstance().signPayChannel(payId, amount, new OnSignPayChannelResultCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void success() {
                callback.success();
            }
        });
    }

    public void tripPay(String fareRequestNo, JsCallback callback) {
        // The fare request number is passed straight to the SDK, and the payment outcome comes
        // back through the SDK callback.
        TJMetroSdk.getInstance().tripPay(fareRequestNo, new OnTripPayResultCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void success() {
                callback.success();
            }
        });
    }

    public void unSignPayChannel(String payId, String amount, JsCallback callback) {
        // Mirrors signPayChannel: the same payId and amount strings, with success carrying no
        // data.
        TJMetroSdk.getInstance().unSignPayChannel(payId, amount, new OnUnSignPayChannelResultCallBack() {
            @Override
            public void error(String errorCode, String errorMsg) {
                callback.fail(errorCode, errorMsg);
            }

            @Override
            public void success() {
                callback.success();
            }
        });
    }

    /**
     * Forwards a notice to the SDK and takes no callback, so there is no result to report to
     * JavaScript.
     */
    public void weChatPaySignSuccess() {
        TJMetroSdk.getInstance().weChatPaySignSuccess();
    }

}
