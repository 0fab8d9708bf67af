/*
 * Stores wallet figures (balance, card recharge, frozen balance and QR consumption) as strings in
 * the "wallet" preferences file, one key for each figure. Getters return "0" for a key that was
 * never written, and setters commit synchronously. These values are separate from the balance and
 * frozenBalance keys that UserPrefs.saveUserInfo keeps in "userInfo2", so writing one file does
 * not change the other.
 */
package bus.yibin.systech.com.zhigui.preferences;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

public class WalletPrefs {

    /**获取钱包余额
     * **/
    public static String getBalance(Context context) {
        SharedPreferences sp = context.getSharedPreferences("wallet",
                MODE_PRIVATE);
        // The string is returned as stored, without parsing; "0" appears only when the key is
        // missing.
        return sp.getString("balance", "0");
    }

    /**获取卡充值信息
     * **/
    public static String getCardRecharge(Context context) {
        SharedPreferences sp = context.getSharedPreferences("wallet",
                MODE_PRIVATE);
        return sp.getString("cardRecharge", "0");
    }

    /**获取冻结余额
     * **/
    public static String getFrozenBalance(Context context) {
        SharedPreferences sp = context.getSharedPreferences("wallet",
                MODE_PRIVATE);
        return sp.getString("frozenBalance", "0");
    }

    /**获取二维码消费信息
     * **/
    public static String getQrConsume(Context context) {
        SharedPreferences sp = context.getSharedPreferences("wallet",
                MODE_PRIVATE);
        return sp.getString("qrConsume", "0");
    }



    /**设置钱包信息
     * **/
    public static void setBalance(Context context, String balance) {
        SharedPreferences sp = context.getSharedPreferences("wallet",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Passing null removes the key, after which getBalance returns "0" again; the other
        // setters behave the same way for their own keys.
        editor.putString("balance", balance);
        editor.commit();
    }


    /**设置钱包信息
     * **/
    public static void setCardRecharge(Context context, String cardRecharge) {
        SharedPreferences sp = context.getSharedPreferences("wallet",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("cardRecharge", cardRecharge);
        editor.commit();
    }


    /**设置钱包信息
     * **/
    public static void setFrozenBalance(Context context, String frozenBalance) {
        SharedPreferences sp = context.getSharedPreferences("wallet",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("frozenBalance", frozenBalance);
        editor.commit();
    }


    /**设置钱包信息
     * **/
    public static void setQrConsume(Context context, String qrConsume) {
        SharedPreferences sp = context.getSharedPreferences("wallet",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("qrConsume", qrConsume);
        editor.commit();
    }


}
