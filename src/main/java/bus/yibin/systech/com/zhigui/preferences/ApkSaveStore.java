/*
 * Keeps the state of a downloaded package in the "apkSave" preferences file as three strings: a
 * download state, a directory and a file name. The save method writes all three in one commit, and
 * the read method returns them in a map under the same keys.
 */
package bus.yibin.systech.com.zhigui.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class ApkSaveStore {
    public static Map<String, String> getApkSaveInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("apkSave", Context.MODE_PRIVATE);
        // A key that was never saved comes back as null, so the returned map always has three
        // entries but some may be null.
        String downloadState = preferences.getString("apkDownLoadState", null);
        String fileDir = preferences.getString("fileDir", null);
        String fileName = preferences.getString("FILE_NAME", null);
        Map<String, String> apkInfo = new HashMap<>();
        apkInfo.put("apkDownLoadState", downloadState);
        apkInfo.put("fileDir", fileDir);
        apkInfo.put("FILE_NAME", fileName);
        return apkInfo;
    }

    public static boolean saveApkInfo(Context context, String downloadState, String fileDir, String fileName) {
        SharedPreferences.Editor edit = context.getSharedPreferences("apkSave", Context.MODE_PRIVATE).edit();
        edit.putString("apkDownLoadState", downloadState);
        edit.putString("fileDir", fileDir);
        edit.putString("FILE_NAME", fileName);
        // commit writes synchronously; the method returns true whatever commit reports.
        edit.commit();
        return true;
    }
}
