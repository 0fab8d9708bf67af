// Stand-in for JVerification's one-key sign-in (not served). Getting the phone number needs the
// carrier's gateway, which this host has not: init succeeds, but verification is never enabled
// and loginAuth answers 6001 (no token) on the main thread, so the app falls back to its login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static boolean initSuccess;

    public static void init(Context context) {
        initSuccess = context != null;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context, boolean checkNetwork) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onResult(6001, "fetch loginToken failed: no carrier gateway", "", null));
    }
}
