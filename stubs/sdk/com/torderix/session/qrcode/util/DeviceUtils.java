// Stand-in for the torderix session QR code SDK's DeviceUtils (not served): what this device says
// of itself; Android hides the real MAC (02:00:00:00:00:00) since 6.0.
package com.torderix.session.qrcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A token made once per install. */
    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bwt_device", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    public static String getMac() {
        return "02:00:00:00:00:00";
    }

    public static String getBluetooth(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
    }

    public static String getExtra() {
        return Build.MODEL;
    }

    public static String getNewId() {
        return UUID.randomUUID().toString();
    }
}
