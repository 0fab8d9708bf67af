package bus.yibin.systech.com.zhigui.deeplink;

/**
 * @Description 钱包支付跳转链接
 */
public final class UniPayLink {

    /**
     * 钱包支付url
     *
     * @param sourceApplication 来源应用
     * @return 钱包支付url
     */
    public static String buildPayUrl(String sourceApplication) {
        // sourceApplication is appended as given, with no URL encoding; a null argument becomes
        // the text "null".
        return "dcep://uniwallet/unipay?sourceApplication=" + sourceApplication;
    }
}
