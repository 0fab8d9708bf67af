/*
 * Validates phone numbers, login codes, passwords and email addresses. A phone is accepted only
 * when it has exactly 11 characters and starts with "1"; no other character checks are made. The
 * message-returning methods give the succeed string resource when every check passes.
 * isSuccessText compares against that same string, so callers can tell success from an error
 * message.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {

    public static boolean isSuccessText(String phone) {
        return phone.equals(ZGApplication.context.getString(R.string.succeed));
    }

    public static String getLoginError(Context context, String phone, String code) {
        // Checks run in this order: blank input gives "请输入手机号", a wrong length gives
        // invalid_phone, and a wrong first digit gives invalid_phone_code. The code is checked
        // only for length 6. A null argument throws.
        if (phone.length() != 11) {
            return "".equals(phone.trim()) ? "请输入手机号" : context.getString(R.string.invalid_phone);
        }
        if (!hasMobilePrefix(phone)) {
            return context.getString(R.string.invalid_phone_code);
        }
        return code.length() != 6 ? "验证码错误" : context.getString(R.string.succeed);
    }


    /**
     * 判断是否同时包含数字和字母
     */
    public static boolean containsDigitAndLetter(String pwd) {

        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        // Characters that are neither digits nor letters are ignored, so "abc123!" passes and
        // "abcdef" fails. Letters from any script count.
        for (int i = 0; i < pwd.length(); i++) {
            if (Character.isDigit(pwd.charAt(i))) {
                isDigit = true;
            } else if (Character.isLowerCase(pwd.charAt(i))
                    || Character.isUpperCase(pwd.charAt(i))) {
                isLetter = true;
            }
        }
        if (isDigit && isLetter) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 是否符合邮箱格式
     */
    public static boolean isEmail(String email) {
        if (email == null) {
            return false;
        }

        Pattern p = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    private static boolean hasMobilePrefix(String formNumber) {
        return formNumber.startsWith("1");
    }

    public static boolean isValidPhone(String number) {
        // Both inner branches return false, so any length other than 11 fails. A null number
        // throws.
        if (number.length() != 11) {
            if ("".equals(number.trim())) {
                return false;
            }
            return false;
        }

        if (!hasMobilePrefix(number)) {
            return false;
        }

        return true;
    }

    public static String getPhoneError(Context context, String number) {
        // Runs the same length and prefix checks as getLoginError, but empty input gets
        // invalid_phone rather than a separate prompt.
        return number.length() != 11 ? context.getString(R.string.invalid_phone) : !hasMobilePrefix(number) ? context.getString(R.string.invalid_phone_code) : context.getString(R.string.succeed);
    }
}
