/*
 * Stores the logged-in user's profile, token and account flags, mostly in the "userInfo2"
 * preferences file, with login state in "loginState" and certification for each phone number in
 * "certState". saveUserInfo writes or clears the profile in bulk, while the single-field setters
 * each update one key. Getters substitute defaults for missing or empty values, such as the guest
 * value "游客" for the phone number. getIdInfo decrypts the stored id info with two 16-character
 * keys cut from the second segment of the stored token, so a token must be saved before id info
 * can be read. The masked getters build on these getters through the application-wide context.
 */
package bus.yibin.systech.com.zhigui.preferences;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.IdInfo;
import bus.yibin.systech.com.zhigui.util2.AesUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import com.google.gson.Gson;

import java.util.Map;
import java.util.Objects;

public class UserPrefs {

    /**设置openQR状态
     * **/
    public static void setOpenQR(Context context, String openQR) {
        SharedPreferences preferences = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("openQR", openQR);
        editor.commit();
    }

    /**设置支付方式信息
     * **/
    public static void setPayTypeInfo(Context context, String payTypeInfo) {
        SharedPreferences preferences = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PayTypeInfo", payTypeInfo);
        // Uses apply, so the write finishes in the background, unlike the commit that most setters
        // here use.
        editor.apply();
    }

    /**设置密码状态
     * **/
    public static void setPasswordStatus(Context context, int passwordStatus) {
        SharedPreferences preferences = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("passwordStatus", passwordStatus);
        editor.apply();
    }

    /**设置个人的登陆token
     * **/
    public static void setToken(Context context, String token) {
        SharedPreferences preferences = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("token", token);
        // Logs only a fixed message, never the token value.
        Logger.log("TOKEN", "token updated");
        editor.commit();
    }

    /**保存个人信息，传入null时清空
     * **/
    public static void saveUserInfo(Context context, Map<String, String> userInfoMap) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null map clears the profile, because putString with null removes the key. Keys not
        // listed here, such as facePay, userStatus, PayTypeInfo, passwordStatus and
        // faceUpdateTime, are kept.
        if (userInfoMap == null) {
            editor.putString("phoneNumber", null);
            editor.putString("token", null);
            editor.putString("nikeName", null);
            editor.putString("balance", null);
            editor.putString("isFirst", null);
            editor.putString("headerPic", null);
            editor.putString("idInfo", null);
            editor.putString("openQR", null);
            editor.putString("frozenBalance", null);
            editor.putString("userId", null);
            editor.putString("isAppleDigitalIdentity",null);
            editor.commit();
        } else {
            // With a map, each key is written only when StringUtils.isNull rejects its value, so
            // absent entries leave the stored value untouched and a partial map merges into the
            // existing profile.
            if (!StringUtils.isNull(userInfoMap.get("phoneNumber"))) {
                editor.putString("phoneNumber", userInfoMap.get("phoneNumber"));
            }
            if (!StringUtils.isNull(userInfoMap.get("token"))) {
                editor.putString("token", userInfoMap.get("token"));
            }
            if (!StringUtils.isNull(userInfoMap.get("nikeName"))) {
                editor.putString("nikeName", userInfoMap.get("nikeName"));
            }
            if (!StringUtils.isNull(userInfoMap.get("balance"))) {
                editor.putString("balance", userInfoMap.get("balance"));
            }
            if (!StringUtils.isNull(userInfoMap.get("isFirst"))) {
                editor.putString("isFirst", userInfoMap.get("isFirst"));
            }
            if (!StringUtils.isNull(userInfoMap.get("headerPic"))) {
                editor.putString("headerPic", userInfoMap.get("headerPic"));
            }
            if (!StringUtils.isNull(userInfoMap.get("idInfo"))) {
                editor.putString("idInfo", userInfoMap.get("idInfo"));
            }
            if (!StringUtils.isNull(userInfoMap.get("facePay"))) {
                editor.putString("facePay", userInfoMap.get("facePay"));
            }
            if (!StringUtils.isNull(userInfoMap.get("openQR"))) {
                editor.putString("openQR", userInfoMap.get("openQR"));
            }
            if (!StringUtils.isNull(userInfoMap.get("frozenBalance"))) {
                editor.putString("frozenBalance", userInfoMap.get("frozenBalance"));
            }
            if (!StringUtils.isNull(userInfoMap.get("userId"))) {
                editor.putString("userId", userInfoMap.get("userId"));
            }
            if (!StringUtils.isNull(userInfoMap.get("isAppleDigitalIdentity"))) {
                editor.putString("isAppleDigitalIdentity", userInfoMap.get("isAppleDigitalIdentity"));
            }
            editor.commit();
        }
    }

    /**设置用户状态
     * **/
    public static void setUserStatus(Context context, String userStatus) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userStatus", userStatus);
        editor.commit();
    }


    /**解析授权码获取请求解密内容
     * **/
    private static String getTokenSegment() {
        // Turns dots into dashes, splits on dashes and takes the second piece; e.g. "aaa.bbbb.cc"
        // gives "bbbb". An empty token has no second piece and throws
        // ArrayIndexOutOfBoundsException.
        return getToken(ZGApplication.context).replace(".", "-").split("-")[1];
    }

    /**获取秘匙头部
     * **/
    public static String getKeyHead() {
        return getTokenSegment().substring(0, 16);
    }

    /**获取秘匙尾部
     * **/
    public static String getKeyTail() {
        // Takes characters 16 to 31, so the segment must hold at least 32 characters or substring
        // throws.
        return getTokenSegment().substring(16, 32);
    }

    /**获取账户的认证状态，游客始终为未认证
     * **/
    public static boolean isCertified(Context context, String phoneNumber) {
        if(StringUtils.isEmpty(phoneNumber)){
            return false;
        }
        // The guest value that getPhoneNumber returns is never certified, whatever is stored under
        // it.
        if("游客".equals(phoneNumber)){
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences("certState",
                MODE_PRIVATE);
        return sp.getBoolean(phoneNumber, false);
    }

    /**获取面部识别信息更新时间
     * **/
    public static String getFaceUpdateTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        String faceUpdateTime = sp.getString("faceUpdateTime", "");
        return faceUpdateTime;
    }

    /**获取刷脸支付状态
     * **/
    public static String getFacePay(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        Map<String, ?> userInfoMap = sp.getAll();
        // Reads through getAll and casts the value to String; a missing or empty value maps to
        // "0".
        if (StringUtils.isEmpty((String) userInfoMap.get("facePay"))) {
            return "0";
        } else {
            return (String) userInfoMap.get("facePay");
        }
    }

    /**获取头像
     * **/
    public static String getHeaderPic(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        Map<String, ?> userInfoMap = sp.getAll();
        if (StringUtils.isEmpty((String) userInfoMap.get("headerPic"))) {
            // An empty string counts as missing and is reported as null.
            return null;
        } else {
            return (String) userInfoMap.get("headerPic");
        }
    }

    /**获取解密后的身份信息，密钥取自token
     * **/
    public static IdInfo getIdInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        Map<String, ?> userInfoMap = sp.getAll();
        IdInfo idInfo = null;
        // When no id info is stored, this returns null without reading the token.
        if (StringUtils.isEmpty((String) userInfoMap.get("idInfo"))) {
            return null;
        }
        String originEncryptIdInfo = (String) userInfoMap.get("idInfo");
        String token = getToken(context);
        // The split runs outside the try and the indexing inside it, so a missing or short token
        // is caught below and null is returned.
        String[] tokenParts = token.replace(".", "-").split("-");
        try {
            String key1 = tokenParts[1].substring(0, 16);
            String key2 = tokenParts[1].substring(16, 32);
            // key1 and key2 are the same slices that getKeyHead and getKeyTail return: the first
            // 16 characters and the next 16.
            String originIdInfo = AesUtils.decrypt(originEncryptIdInfo, key1, key2);
            idInfo = new Gson().fromJson(originIdInfo, IdInfo.class);
        } catch (Exception e) {
            // Any failure in cutting the keys, decrypting or parsing the JSON leaves idInfo null,
            // so callers must handle null.
            e.printStackTrace();
        }
        return idInfo;
    }

    /**
     * 隐藏身份证号码
     */
    public static String getMaskedIdcard() {
        String masked = "";
        try {
            IdInfo idInfo = UserPrefs.getIdInfo(ZGApplication.context);
            // If getIdInfo returned null, this throws, the exception is caught below and the empty
            // string is returned.
            masked = idInfo.getUserIdcard();
            masked = StringUtils.mask("*", masked, 1, 1);
        } catch (Exception e) {
            Logger.error("infoSp", "在设置姓名时出错  " + e.toString());
            e.printStackTrace();
        }
        return masked;

    }
    public static boolean isLoggedIn(Context context) {
        SharedPreferences sp = context.getSharedPreferences("loginState",
                MODE_PRIVATE);
        // Defaults to false until setLoggedIn has stored a value.
        return sp.getBoolean("loginState", false);
    }


    /**
     * 隐藏用户姓名
     */
    public static String getMaskedUserName() {
        String masked = "";
        try {
            IdInfo idInfo = UserPrefs.getIdInfo(ZGApplication.context);
            masked = idInfo.getUserName();
            masked = StringUtils.mask("*", masked, 1, 0);
        } catch (Exception e) {
            Logger.error("infoSp", "在设置姓名时出错  " + e.toString());
            e.printStackTrace();
        }
        return masked;
    }

    /**获取昵称
     * **/
    public static String getNickname(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        Map<String, ?> userInfoMap = sp.getAll();
        if (StringUtils.isEmpty((String) userInfoMap.get("nikeName"))) {
            // A missing or empty nickname returns fixed placeholder text instead of null.
            return "未设置昵称";
        } else {
            return (String) userInfoMap.get("nikeName");
        }
    }

    /**获取openQR状态
     * **/
    public static String getOpenQR(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        Map<String, ?> userInfoMap = sp.getAll();
        if (StringUtils.isEmpty((String) userInfoMap.get("openQR"))) {
            return "0";
        } else {
            return (String) userInfoMap.get("openQR");
        }
    }

    /**获取支付方式信息
     * **/
    public static String getPayTypeInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        // Unlike the getAll-based getters, an empty stored string is returned as it is; "0" only
        // covers a missing key.
        return sp.getString("PayTypeInfo", "0");

    }

    /**获取密码状态
     * **/
    public static int getPasswordStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        return sp.getInt("passwordStatus", 0);
    }

    /**获取登录手机号，未登录时为游客
     * **/
    public static String getPhoneNumber(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        Map<String, ?> userInfoMap = sp.getAll();
        // An empty or missing phone number yields the guest value "游客"; isCertified and
        // setCertState check for this value, and AppStatePrefs uses the result as a key.
        if (StringUtils.isEmpty((String) userInfoMap.get("phoneNumber"))) {
            return "游客";
        } else {
            return (String) userInfoMap.get("phoneNumber");
        }
    }
    public static String getMaskedPhoneNumber() {
        String phoneNumber = UserPrefs.getPhoneNumber(ZGApplication.context);
        // The guest value is returned unmasked; real numbers go through StringUtils.mask.
        if(!Objects.equals(phoneNumber, "游客")){
            phoneNumber = StringUtils.mask("*", phoneNumber,3, 2);
        }
        return phoneNumber;
    }
    /**获取token
     * **/
    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        Logger.log("TOKEN", "token read");
        // Returns "" when no token is stored, and then getKeyHead and getKeyTail throw.
        return sp.getString("token", "");
    }

    /**获取用户id
     * **/
    public static String getUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        return sp.getString("userId", "");
    }

    /**获取用户状态
     * **/
    public static String getUserStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        // Defaults to "0" when no status was stored.
        return sp.getString("userStatus", "0");
    }

    public static  Boolean isAppleDigitalIdentity() {
        SharedPreferences sp = ZGApplication.context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);

        // A missing key reads as "1" and so gives true; because saveUserInfo(null) removes this
        // key, a cleared profile reports true.
        String str = sp.getString("isAppleDigitalIdentity", "1");
        if (str != null && str.equals("1")) {
            return true;
        }
        return false;
    }
    /**设置账户的认证状态，游客始终为未认证
     * **/
    public static void setCertState(Context context, boolean certState, String phoneNumber) {
        if(StringUtils.isEmpty(phoneNumber)){
            return;
        }
        // For the guest value, false is stored regardless of certState, which matches the check in
        // isCertified.
        if("游客".equals(phoneNumber)){
            SharedPreferences sp = context.getSharedPreferences("certState",
                    MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(phoneNumber, false);
            editor.commit();
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("certState",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(phoneNumber, certState);
        editor.commit();
    }

    /**
     * 设置刷脸支付状态
     */
    public static void setFacePay(Context context, String facePay) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("facePay", facePay);
        editor.commit();
    }


    /**设置面部识别信息更新时间
     * **/
    public static void setFaceUpdateTime(Context context, String intfaceUpdateTime) {
        SharedPreferences sp = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // null is stored as "", the same value getFaceUpdateTime returns for a missing key.
        if (intfaceUpdateTime == null) {
            editor.putString("faceUpdateTime", "");
        } else {
            editor.putString("faceUpdateTime", intfaceUpdateTime);
        }
        editor.commit();
    }

    /**设置头像
     * **/
    public static void setHeaderPic(Context context, String headerPic) {
        SharedPreferences preferences = context.getSharedPreferences("userInfo2",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("headerPic", headerPic);
        editor.commit();
    }






    /**设置个人登陆状态
     * **/
    public static void setLoggedIn(Context context, boolean loggedIn) {
        SharedPreferences preferences = context.getSharedPreferences("loginState",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("loginState", loggedIn);
        editor.commit();
    }

}
