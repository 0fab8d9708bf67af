package bus.yibin.systech.com.zhigui.common.data;

import android.content.Context;

/**
 * The shop cookie key StoreActivity hands to the shop login (user id and token come from
 * UserPrefs): read from the "userSession" file, null while nothing has stored one.
 */
public class UserSession {

    public static String getCookieKey(Context context) {
        return context.getSharedPreferences("userSession", Context.MODE_PRIVATE)
                .getString("cookieKey", null);
    }
}
