// Stand-in for the torderix session QR code SDK's named preference files (not served).
package com.torderix.session.qrcode.data;

import android.content.Context;
import android.content.SharedPreferences;

final class SpHelper {
    private SpHelper() {
    }

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    static void put(Context context, String file, String key, Object value) {
        prefs(context, file).edit().putString(key, String.valueOf(value)).apply();
    }

    static String get(Context context, String file, String key) {
        return prefs(context, file).getString(key, null);
    }

    static void remove(Context context, String file, String key) {
        prefs(context, file).edit().remove(key).apply();
    }

    static void clear(Context context, String file) {
        prefs(context, file).edit().clear().apply();
    }
}
