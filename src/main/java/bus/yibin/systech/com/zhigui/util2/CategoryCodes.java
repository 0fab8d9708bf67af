/*
 * Converts between category display labels and the single-digit codes "0" to "6", in both
 * directions. Null or empty input returns "" either way. Any unknown label maps to "6", and any
 * unknown code, "6" included, maps to the label "其他".
 */
package bus.yibin.systech.com.zhigui.util2;

public class CategoryCodes {
    public static String toCategoryCode(String categoryName) {
        if (StringUtils.isEmpty(categoryName)) {
            return "";
        }
        if ("电子产品".equals(categoryName)) {
            return "0";
        } else if ("卡类物品".equals(categoryName)) {
            return "1";
        } else if ("生活用品".equals(categoryName)) {
            return "2";
        } else if ("办公用品".equals(categoryName)) {
            return "3";
        } else if ("钱包/银行卡/支票簿".equals(categoryName)) {
            return "4";
        } else if ("证件类".equals(categoryName)) {
            return "5";
        } else {
            return "6";
        }
    }

    public static String toCategoryName(String categoryCode) {
        if (StringUtils.isEmpty(categoryCode)) {
            return "";
        }
        if ("0".equals(categoryCode)) {
            return "电子产品";
        } else if ("1".equals(categoryCode)) {
            return "卡类物品";
        } else if ("2".equals(categoryCode)) {
            return "生活用品";
        } else if ("3".equals(categoryCode)) {
            return "办公用品";
        } else if ("4".equals(categoryCode)) {
            return "钱包/银行卡/支票簿";
        } else if ("5".equals(categoryCode)) {
            return "证件类";
        } else {
            return "其他";
        }
    }
}
