// Stand-in for the torderix session QR code SDK's main key/value store (not served): one
// preferences file. put answers 0 when written, -1 without a context.
package com.torderix.session.qrcode.data;

import android.content.Context;
import android.content.SharedPreferences;

final class SpStore {
    private SpStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("bwt_sp_store", Context.MODE_PRIVATE);
    }

    static int put(Context context, String key, String value) {
        if (context == null) {
            return -1;
        }
        return prefs(context).edit().putString(key, value).commit() ? 0 : -1;
    }

    static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
