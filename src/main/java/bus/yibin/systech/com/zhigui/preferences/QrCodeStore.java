/*
 * Keeps QR-code data per user in the "qr_code_data" preferences file. Each key is a fixed prefix
 * followed by a phone number, e.g. "availableNum" plus the number. saveQrCode stores a key pair,
 * code string and expiry for the phone number from UserPrefs and resets the available count to 50,
 * and setAvailableNum later changes that count within 0 to 50. The getters return "0" or 0 when
 * nothing is saved for the given number.
 */
package bus.yibin.systech.com.zhigui.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RequestQRCodeResp2;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.TokenUtils;

public class QrCodeStore {
    public static int getAvailableNum(Context context, String phoneNumber) {
        return context.getSharedPreferences("qr_code_data", Context.MODE_PRIVATE).getInt("availableNum" + phoneNumber, 0);
    }

    public static String getExpireTime(Context context, String phoneNumber) {
        return context.getSharedPreferences("qr_code_data", Context.MODE_PRIVATE).getString("expireTime" + phoneNumber, "0");
    }

    public static String getPrivateKey(Context context, String phoneNumber) {
        return context.getSharedPreferences("qr_code_data", Context.MODE_PRIVATE).getString("privateKey" + phoneNumber, "0");
    }

    public static String getQrcodeStr(Context context, String phoneNumber) {
        return context.getSharedPreferences("qr_code_data", Context.MODE_PRIVATE).getString("qrcodeStr" + phoneNumber, "0");
    }

    public static void setAvailableNum(Context context, String phoneNumber, int availableNum) {
        // A value outside 0..50 is dropped without a write, so a count of 51 or -1 leaves the
        // stored number unchanged.
        if (availableNum >= 0 && availableNum <= 50) {
            SharedPreferences.Editor edit = context.getSharedPreferences("qr_code_data", Context.MODE_PRIVATE).edit();
            edit.putInt("availableNum" + phoneNumber, availableNum);
            edit.commit();
        }
    }

    public static void saveQrCode(TokenUtils.KeyInfo keyInfo, RequestQRCodeResp2 qrCodeResp) {
        // The application context is used, so no caller context is needed. The getters find this
        // data only when they are given the same phone number.
        String phoneNumber = UserPrefs.getPhoneNumber(ZGApplication.context);
        // All four parts must be present: if either key string is empty, or the code or expiry
        // fails StringUtils.isNull, nothing is written and earlier data stays.
        if (0 != keyInfo.getModulus().length() && 0 != keyInfo.getExponent().length() && !StringUtils.isNull(qrCodeResp.getQrcodeData()) && !StringUtils.isNull(qrCodeResp.getExpireTime())) {
            SharedPreferences.Editor edit = ZGApplication.context.getSharedPreferences("qr_code_data", Context.MODE_PRIVATE).edit();
            // The modulus is stored under "publicKey" and the exponent under "privateKey"; among
            // the getters here, only "privateKey" is read back.
            edit.putString("publicKey" + phoneNumber, keyInfo.getModulus());
            edit.putString("privateKey" + phoneNumber, keyInfo.getExponent());
            edit.putString("qrcodeStr" + phoneNumber, qrCodeResp.getQrcodeData());
            edit.putString("expireTime" + phoneNumber, qrCodeResp.getExpireTime());
            edit.putInt("availableNum" + phoneNumber, 50);
            edit.commit();
        }
    }
}
