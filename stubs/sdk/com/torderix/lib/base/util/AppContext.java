// Stand-in for the torderix base library's AppContext (not served): the application context the
// SDKs were given at init (BwtYiiSdk.initRideSdk).
package com.torderix.lib.base.util;

import android.content.Context;

public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
