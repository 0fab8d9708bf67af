/*
 * Turns payment codes into display text. Channel codes 1, 2, 3 and 9 map to fixed names, and
 * anything else, including null or empty, maps to "未知". Status codes 0, 1 and 2 map to failed,
 * success and processing, and anything else, including null or empty, maps to "空".
 */
package bus.yibin.systech.com.zhigui.util2;

public class PaymentUtils {
    public static String getPayChannelName(String payType) {
        if (StringUtils.isEmpty(payType)) {
            return "未知";
        }
        if ("1".equals(payType)) {
            return "支付宝";
        } else if ("2".equals(payType)) {
            return "微信";
        } else if ("3".equals(payType)) {
            return "银联";
        } else if ("9".equals(payType)) {
            return "数字人民币";
        } else {
            return "未知";
        }
    }

    public static String getStatusText(String status) {
        if (StringUtils.isEmpty(status)) {
            return "空";
        }
        switch (status) {
            case "0":
                return "失败";
            case "1":
                return "成功";
            case "2":
                return "正在处理";
            default:
                return "空";
        }

    }
}
