// Stand-in for the torderix session QR code SDK's SdkLog (not served): log lines, and the session
// and QR code auth requests the tree sends through it. Those go to the SDK's server, which this
// host cannot reach, so they answer with that error.
package com.torderix.session.qrcode.util;

import android.util.Log;

import com.torderix.session.qrcode.callback.RuleCallback;
import com.torderix.session.qrcode.function.Callbacks;

public final class SdkLog {
    private SdkLog() {
    }

    public static void i(String msg) {
        Log.i("TorderixQrCode", msg);
    }

    public static void sessionAuth(String userId, String cityId, RuleCallback ruleCallback, Runnable ok,
                                   Callbacks.StringPairCallback<String, String> error, String tag) {
        error.accept("NETWORK", "session auth server unreachable");
    }

    public static void qrCodeAuth(String userId, String cityId, String serviceScope, String tag, RuleCallback ruleCallback,
                                  Runnable ok, Callbacks.TripleCallback<Boolean, String, String> error) {
        error.accept(false, "NETWORK", "QR code auth server unreachable");
    }
}
