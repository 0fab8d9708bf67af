package bus.yibin.systech.com.zhigui.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class ApkSaveStore {
    /**
     * All three keys are always present in the map. Unset entries map to null, so check the values
     * rather than containsKey.
     */
    public static Map<String, String> getApkSaveInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("apkSave", 0);
        String string = preferences.getString("apkDownLoadState", null);
        String string2 = preferences.getString("fileDir", null);
        String str = preferences.getString("FILE_NAME", null);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("apkDownLoadState", string);
        hashMap.put("fileDir", string2);
        hashMap.put("FILE_NAME", str);
        return hashMap;
    }

    /**
     * Arguments are stored in order as download state, directory and file name. The method returns
     * true whatever the commit result.
     */
    public static boolean saveApkInfo(Context context, String str, String str2, String str3) {
        SharedPreferences.Editor edit = context.getSharedPreferences("apkSave", 0).edit();
        edit.putString("apkDownLoadState", str);
        edit.putString("fileDir", str2);
        edit.putString("FILE_NAME", str3);
        edit.commit();
        return true;
    }
}
