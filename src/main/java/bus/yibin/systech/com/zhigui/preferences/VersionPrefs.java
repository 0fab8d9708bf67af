/*
 * Keeps a list of up to five saved phone numbers, the stored app version, the guidance-page flag
 * and the last home request time, each in its own SharedPreferences file. The class holds no data
 * itself: getInstance hands out one object, created on the first call, and every method reads or
 * writes preferences through the context it is given. Every write uses apply, so the data reaches
 * disk in the background.
 */
package bus.yibin.systech.com.zhigui.preferences;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class VersionPrefs {
    private static VersionPrefs instance = null;
    private static String TAG = "VersionSP";

    private VersionPrefs() {}

    /**获取实例
     * **/
    public static VersionPrefs getInstance() {
        if (instance == null) {
            instance = new VersionPrefs();
        }
        return instance;
    }


    /**添加账户，最多保存5个
     * **/
    public void addAccount(Context context, String account) {
        try {
            if (StringUtils.isEmpty(account)) {
                Logger.log(TAG, "账户为空");
                return;
            }
            // Accepts any 11-character string that starts with "1"; e.g. an 11-character string
            // starting with "1" passes, and a 10-character one is rejected here.
            if (account.length() != 11) {
                Logger.log(TAG, "手机号位数不为11");
                return;
            }
            if (!account.startsWith("1")) {
                Logger.log(TAG, "手机号不是1开头");
                return;
            }
            SharedPreferences sp = context.getSharedPreferences("Account",
                    MODE_PRIVATE);
            // Once five entries exist, nothing more is added, even if the account is already among
            // them; below five, adding an account again rewrites the same key, so no duplicate
            // appears.
            if (sp.getAll().entrySet().size() >= 5) {
                return;
            }
            SharedPreferences.Editor editor = sp.edit();
            // The number is both key and value, so getAccounts returns a map from each number to
            // itself and removeAccount deletes by that number.
            editor.putString(account, account);
            editor.apply();
        } catch (Exception e) {
            Log.e("addAccount", "addAccount Error " + e.toString());
        }
    }

    /**删除账户
     * **/
    public  void removeAccount(Context context, String account) {
        if (StringUtils.isEmpty(account)) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("Account",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(account);
        editor.apply();
    }

    /**获取所有的本地账号
     * **/
    public  Map<String, ?> getAccounts(Context context){
        SharedPreferences sp = context.getSharedPreferences("Account",
                MODE_PRIVATE);
        // Returns an empty map when no account has been added.
        return  sp.getAll();
    }

    /**获取当前版本
     * **/
    public String getCurrentVersion(Context context) {
        SharedPreferences sp = context.getSharedPreferences("VersionInfo",
                MODE_PRIVATE);
        return sp.getString("currentVersion", "");
    }

    /**获取引导页展示状态
     * **/
    public boolean isGuidanceShown(Context context){
        SharedPreferences sp = context.getSharedPreferences("GuidanceStatus",
                MODE_PRIVATE);
        return sp.getBoolean("guidance", false);
    }

    /**获取主界面请求更新的时间/判断请求接口的更新状况
     * **/
    public String getRequestTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("HomeRequestTime",
                MODE_PRIVATE);
        return sp.getString("requestTime", "");
    }

    /**设置当前版本
     * **/
    public  void setCurrentVersion(Context context, String versionCode) {
        // null is stored as "", the same value getCurrentVersion returns when nothing was saved.
        if (versionCode == null) {
            versionCode = "";
        }
        SharedPreferences sp = context.getSharedPreferences("VersionInfo",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("currentVersion", versionCode);
        editor.apply();
    }

    /**设置引导页状态
     * **/
    public void setGuidanceShown(Context context,boolean isShow) {

        SharedPreferences sp = context.getSharedPreferences("GuidanceStatus",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("guidance", isShow);
        editor.apply();
    }


    /**设置主界面更新时间
     * **/
    public  void setRequestTime(Context context,Date date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyyMMddHHmmss");
            SharedPreferences   sp = context.getSharedPreferences("HomeRequestTime",
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // A null date makes format throw; the exception is caught and logged below, and
            // nothing is written.
            editor.putString("requestTime", simpleDateFormat.format(date));
            editor.apply();
        } catch (Exception e) {
            Log.e("SetTime", "setTime Error " + e.toString());
        }
    }




}
