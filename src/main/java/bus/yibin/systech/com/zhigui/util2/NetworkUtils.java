/*
 * Reports whether the device has an active network that the system marks available.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络相关
 */

public class NetworkUtils {
    /**
     * 获取网络状态
     * @param context
     * @return true表示网络可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // With no active network, info is null and the result is false, the same as when the
            // service is missing.
            return info != null && info.isAvailable();
        }
    }
}
