/*
 * Carries the trade fields of a finished Alipay payment. Nothing in the class sets them, so each
 * stays null unless filled from outside, such as by JSON parsing.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * The trade in a finished Alipay payment.
 */
public class AliPayResultInfo {
    private String trade_no;
    private String out_trade_no;
    private String total_amount;
    private String timestamp;

    public String getTrade_no() {
        return trade_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
