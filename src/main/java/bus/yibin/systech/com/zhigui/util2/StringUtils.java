/*
 * Holds string helpers: empty and null checks, stripping characters in the U+4E00 to U+9FA5
 * ideograph range, and masking the middle of a value.
 */
package bus.yibin.systech.com.zhigui.util2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static boolean isEmpty(String value) {
        if (null == value || "".equals(value)) {
            return true;
        }
        return false;
    }

    public static String removeChinese(String s) {
        // The whole string is checked first, so strings without such characters come back
        // unchanged. Each character is then tested on its own, recompiling the pattern for each
        // one.
        if (containsChinese(s)) {
            StringBuffer buffer = new StringBuffer();
            char[] charArray = s.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                char sub = charArray[i];
                if (!containsChinese(String.valueOf(sub))){
                    buffer.append(sub);
                }
            }
            s = buffer.toString();
        }
        return s;
    }

    public static boolean containsChinese(String s) {
        // Only the U+4E00 to U+9FA5 range matches, so full-width punctuation and characters from
        // other blocks are kept. A null argument throws from matcher.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(s);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNull(String value) {
        if (value == null) {
            return true;
        }
        return false;
    }

    /**
     * 对数据进行脱敏处理，保留首尾指定长度，中间用 maskSymbol 替换
     */
    public static String mask(String maskSymbol, String value, int preserveHead, int preserveTail) {

        // A value too short to keep both ends is returned unmasked. For example, mask("*",
        // "abcdefgh", 2, 2) gives "ab****gh".
        if (value == null || value.length() < preserveHead + preserveTail) {
            return value;
        }
        StringBuilder maskBuilder = new StringBuilder();
        maskBuilder.append(value.substring(0, preserveHead));
        // One maskSymbol is appended per hidden character, so a multi-character symbol lengthens
        // the result.
        for (int i = preserveHead; i < value.length() - preserveTail; i++) {
            maskBuilder.append(maskSymbol);
        }
        maskBuilder.append(value.substring(value.length() - preserveTail));
        return maskBuilder.toString();
    }

}
