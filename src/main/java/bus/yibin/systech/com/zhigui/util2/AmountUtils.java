/*
 * Reads amount strings as whole counts of hundredths. parseAmountToDouble and formatAmount share
 * the same steps: parse as a long, strip the sign, then put a decimal point two digits from the
 * right. They differ only in returning a double or a string. parseAmountLimited instead parses an
 * int and replaces anything above 1000 with -1.
 */
package bus.yibin.systech.com.zhigui.util2;

import android.util.Log;

/**
 * 类描述：解析接收的金额
 */

public class AmountUtils {
    /**
     * 描述   将金额转换成以元为单位的金额
     *
     * @param amount
     */
    public static double parseAmountToDouble(String amount) throws Exception {

        // parseLong throws NumberFormatException for null, empty or decimal input, and
        // re-stringifying drops leading zeros, so "007" becomes "7".
        Long parsed = Long.parseLong(amount);
        if (!parsed.toString().matches("\\-?[0-9]+")) {
            throw new Exception("金额格式有误");
        }

        Log.d("AmountUtil", "amount:" + parsed);
        String am = parsed.toString();
        boolean flag = false;

        // The sign is removed so the length cases below count digits only, and it is restored at
        // the end.
        if (am.charAt(0) == '-') {
            flag = true;
            am = am.substring(1);
        }

        StringBuffer sbuff = new StringBuffer();
        // For example, "7" gives "0.07" and "45" gives "0.45".
        if (am.length() == 1) {//0.01
            sbuff.append("0.0" + am);
            Log.d("AmountUtil", "amount2:" + sbuff.toString());
        } else if (am.length() == 2) {//0.xx
            sbuff.append("0." + am);
            Log.d("AmountUtil", "amount3:" + sbuff.toString());
        } else {
            // For example, "12345" gives intStr "123". The loop copies its digits last to first
            // and reverse() restores the order, giving "123.45".
            String intStr = am.substring(0, am.length() - 2);
            for (int i = 1; i <= intStr.length(); i++) {
                int k = intStr.length() - i;
                sbuff.append(intStr.substring(k, k + 1));
            }
            sbuff.reverse().append(".").append(am.substring(am.length() - 2));
            Log.d("AmountUtil", "amount4:" + sbuff.toString());
        }

        // For example, "-5" becomes "0.05" and then -0.05.
        if (flag == true) {
            return -(Double.parseDouble(sbuff.toString()));
        }
        return Double.parseDouble(sbuff.toString());
    }

    /**
     * 描述   解析金额，超过1000时返回-1，为空时返回null
     *
     * @param amount
     */
    public static Integer parseAmountLimited(String amount) {
        // Null or "" returns null, and other text may throw NumberFormatException. "1001" gives
        // -1, while "1000" and negative values pass unchanged.
        Integer limit = null;
        if (amount != null && !"".equals(amount)) {
            //格式化金额
            limit = Integer.parseInt(amount);
            if (limit.intValue() > 1000) {
                Logger.log("AmountUtil", "AMOUNT:" + limit);
                limit = -1;
            }
        }
        return limit;
    }

    /**
     * 描述   将金额转换成以元为单位的金额
     *
     * @param amount
     * @return String
     */
    public static String formatAmount(String amount) throws Exception {

        Long parsed = Long.parseLong(amount);
        if (!parsed.toString().matches("\\-?[0-9]+")) {
            throw new Exception("金额格式有误");
        }

        Log.d("AmountUtil", "amount:" + parsed);
        String am = parsed.toString();
        boolean flag = false;

        if (am.charAt(0) == '-') {
            flag = true;
            am = am.substring(1);
        }

        StringBuffer sbuff = new StringBuffer();
        if (am.length() == 1) {//0.01
            sbuff.append("0.0" + am);
            Log.d("AmountUtil", "amount2:" + sbuff.toString());
        } else if (am.length() == 2) {//0.xx
            sbuff.append("0." + am);
            Log.d("AmountUtil", "amount3:" + sbuff.toString());
        } else {
            String intStr = am.substring(0, am.length() - 2);
            for (int i = 1; i <= intStr.length(); i++) {
                int k = intStr.length() - i;
                sbuff.append(intStr.substring(k, k + 1));
            }
            sbuff.reverse().append(".").append(am.substring(am.length() - 2));
            Log.d("AmountUtil", "amount4:" + sbuff.toString());
        }

        // The sign is put back as text and trailing zeros survive, so "-120" gives "-1.20".
        if (flag == true) {
            return "-" + sbuff.toString();
        }
        return sbuff.toString();
    }
}
