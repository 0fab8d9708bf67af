/*
 * Reads and writes small app-state values, each in its own SharedPreferences file: the agreement
 * version and acceptance, the UI size setting and its scale, the newbie-guide flag, and the last
 * page for each ID card number. Agreement-version entries are keyed by UserPrefs.getPhoneNumber,
 * so they follow the logged-in account and fall back to the guest value when no phone number is
 * stored. getUiScale turns the stored UI setting into a scale factor. Most writers use commit,
 * which writes synchronously; setUiSetting uses apply, which writes in the background.
 */
package bus.yibin.systech.com.zhigui.preferences;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppStatePrefs {

    /**
     * 获取当前的协议版本号
     **/
    public static String getAgreementVersion() {
        // Uses the application-wide context instead of a parameter, so ZGApplication.context must
        // already be set when this runs.
        Context context=ZGApplication.context;
        SharedPreferences preferences = context.getSharedPreferences("agreementVersion",
                MODE_PRIVATE);
        // An account with no entry yields "0"; setAgreementVersion writes the fixed value "2"
        // under the same phone-number key.
        return preferences.getString(UserPrefs.getPhoneNumber(ZGApplication.context), "0");
    }

    /**
     * 界面大小设置为1时放大到1.25倍，其余为原始大小
     */
    private static float toUiScale(int setting){
        // Only 1 enlarges; 0 (the default) or any other stored value gives 1.0, e.g. setting 1 →
        // 1.25 and setting 2 → 1.0.
        if (setting == 1) {
            return 1.25f;
        }
        return 1.0f;
    }

    public static float getUiScale(Context context){
        int setting = getUiSetting(context);
        return toUiScale(setting);
    }

    /**
     * 获取界面大小设置
     */
    public static int getUiSetting(Context context) {
        SharedPreferences sp = context.getSharedPreferences("uiSetting",
                MODE_PRIVATE);
        // The key is the annotation's simple name, "UiSettingKey", which is the same key
        // setUiSetting writes under.
        return sp.getInt(UiSettingKey.class.getSimpleName(), 0);
    }


    /**
     * 获取当前的新手引导是否启动
     **/
    public static boolean isNewbieGuideAppear(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("newbieguide",
                MODE_PRIVATE);

        // Defaults to true, so the guide counts as enabled until setNewbieGuideAppear stores
        // false.
        return preferences.getBoolean("isAppear", true);
    }


    /**
     * 获取对应身份证上次停留的界面
     */
    public static int getPage(Context context, String idcard) {
        SharedPreferences sp = context.getSharedPreferences("page",
                MODE_PRIVATE);
        // Returns 2 when nothing was saved for this ID card number, which includes every empty
        // number, because setPage skips those.
        int page = sp.getInt(idcard, 2);
        return page;
    }


    /**
     * 设置相关的协议接受状态
     **/
    public static void setAgreementAccepted(Context context, String phoneNumber, boolean flag) {
        // Empty phone numbers are ignored, so no entry is stored under an empty key.
        if (StringUtils.isEmpty(phoneNumber)) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("agreement",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(phoneNumber, flag);
        editor.commit();
    }

    public static boolean setUiSetting(Context context, int setting){
        SharedPreferences preferences = context.getSharedPreferences("uiSetting",
                MODE_PRIVATE);

        // Returns false when the value is unchanged, so true means a new value was written; e.g.
        // with 0 stored and setting 1, this returns true and getUiScale then yields 1.25.
        int lastSetting = getUiSetting(context);
        if (lastSetting  == setting) {
            return false;
        }

        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putInt(UiSettingKey.class.getSimpleName(), setting);
                // apply updates the in-memory values at once, so getUiSetting sees the new value
                // immediately even before the disk write finishes.
                editor.apply();
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * 设置当前的界面
     */
    public static void setCurrentPage(Context context, int page) {
        SharedPreferences preferences = context.getSharedPreferences("currentPage",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("currentPage", page);
        editor.commit();
    }




    /**设置当前新手是否启动
     * **/
    public static void setNewbieGuideAppear(Context context, boolean flag) {
        SharedPreferences preferences = context.getSharedPreferences("newbieguide",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isAppear", flag);
        editor.commit();
    }



    /**
     * 设置对应身份证上次停留的界面
     */
    public static void setPage(Context context, String idcard, int page) {
        if (StringUtils.isEmpty(idcard)) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("page",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(idcard, page);
        editor.commit();
    }


    /**
     * 设置当前的协议版本号
     **/
    public static void setAgreementVersion() {
        Context context=ZGApplication.context;
        SharedPreferences preferences = context.getSharedPreferences("agreementVersion",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(UserPrefs.getPhoneNumber(ZGApplication.context), "2");
        editor.commit();
    }

    /**
     * Holds no members; only its class is used, to supply the key name for the UI setting.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UiSettingKey {
    };
}
