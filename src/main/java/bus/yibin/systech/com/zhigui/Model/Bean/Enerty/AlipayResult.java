package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * The result string of an Alipay payment, as JSON.
 */
public class AlipayResult {
    private AliPayResultInfo alipay_trade_app_pay_response;

    public AliPayResultInfo getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }
}
