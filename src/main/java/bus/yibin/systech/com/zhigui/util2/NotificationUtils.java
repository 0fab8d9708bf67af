/*
 * Handles notification channel setup and enablement checks across Android versions. createChannel
 * registers a default-importance channel on API 26 and above. isChannelEnabled combines a
 * channel's importance with the app-wide switch from areNotificationsEnabled, and createBuilder
 * returns a support-library builder bound to a channel id. On API 26 and above the channel must be
 * created before isChannelEnabled asks about it.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationUtils {

    public static void createChannel(Context cx, String channelId, String channelName) {
        NotificationManager notificationManager = (NotificationManager) cx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 26 this method does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            // 创建通知渠道
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static boolean isChannelEnabled(Context cx, String channelId) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) cx.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return false;
            }
            // getNotificationChannel returns null for an id never created, and the next use of
            // channel would then throw.
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            boolean notificationEnabled = areNotificationsEnabled(cx);
            // Both must hold: a channel set to none is off even when app notifications are on.
            return channel.getImportance() != NotificationManager.IMPORTANCE_NONE && notificationEnabled;
        } else {
            return areNotificationsEnabled(cx);
        }
    }

    public static boolean areNotificationsEnabled(Context cx) {
        NotificationManager notificationManager = (NotificationManager) cx.getSystemService(Context.NOTIFICATION_SERVICE);
        // API 24 and above asks NotificationManager directly, and API 19 to 23 queries app ops
        // through reflection.
        if (Build.VERSION.SDK_INT >= 24) {
            return notificationManager.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= 19) {
            AppOpsManager appOpsManager = (AppOpsManager) cx.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = cx.getApplicationInfo();
            String pkg = cx.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                // checkOpNoThrow(op, uid, package) and the OP_POST_NOTIFICATION constant are
                // looked up by reflection. The field is static, so the argument passed to get is
                // ignored.
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                        Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationField = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (Integer) opPostNotificationField.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; any other mode gives false.
                return ((Integer) checkOpNoThrowMethod.invoke(appOpsManager,
                        value, uid, pkg)) == AppOpsManager.MODE_ALLOWED;
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                    | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                // 反射失败时视为已开启
            }
        }
        // Also reached below API 19, where no check is made and notifications count as enabled.
        return true;
    }

    public static NotificationCompat.Builder createBuilder(Context context, String channelId) {
        android.support.v4.app.NotificationCompat.Builder builder = new android.support.v4.app.NotificationCompat.Builder(context, channelId);
        return builder;
    }

}
