// Stand-in for the torderix base library's SdkLog (not served): info lines to logcat.
package com.torderix.lib.base.util;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void i(String msg) {
        Log.i("TorderixSdk", msg);
    }
}
