package bus.yibin.systech.com.zhigui.common.data;

import android.content.Context;

import bus.yibin.systech.com.zhigui.preferences.UserPrefs;

/**
 * The signed-in user's session values that StoreActivity hands to the shop login. User id and
 * token are the ones UserPrefs keeps; the shop cookie key is read from the "userSession" file and
 * is null while nothing has stored one.
 */
public class UserSession {

    public static String getUserId(Context context) {
        return UserPrefs.getUserId(context);
    }

    public static String getToken(Context context) {
        return UserPrefs.getToken(context);
    }

    public static String getCookieKey(Context context) {
        return context.getSharedPreferences("userSession", Context.MODE_PRIVATE)
                .getString("cookieKey", null);
    }
}
