/*
 * Builds request header maps, a new HashMap on each call, that differ mainly in where the token
 * comes from: the "userInfo2" preferences file, a caller argument, UserPrefs, or an empty string
 * in the common set, which also carries city and app version. All but the UserPrefs variant add an
 * osType of "1".
 */
package bus.yibin.systech.com.zhigui.preferences;

import android.content.Context;

import bus.yibin.systech.com.zhigui.util2.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class HeaderParams {
    public static Map<String, String> authHeaders(Context context) {
        // A missing token yields an empty string rather than null, so the token header is always
        // present.
        String token = context.getSharedPreferences("userInfo2", Context.MODE_PRIVATE).getString("token", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        headers.put("osType", "1");
        return headers;
    }

    public static Map<String, String> tokenHeaders(String token) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        headers.put("osType", "1");
        return headers;
    }

    public static Map<String, String> commonHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", "");
        headers.put("city", "0591");
        headers.put("osType", "1");
        headers.put("appVersion", AppUtils.getVersionName(context));
        return headers;
    }

    public static Map<String, String> tokenOnlyHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserPrefs.getToken(context));
        return headers;
    }
}
