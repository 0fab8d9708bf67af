package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * Alipay's answer to signing the deduct agreement: code "10000" with the agreement number, or
 * the reason in sub_msg.
 */
public class AlipayQuickPayResult {
    public String msg;
    public String code;
    public String sub_msg;
    public String agreement_no;

    public AlipayQuickPayResult(String msg, String code, String sub_msg, String agreement_no) {
        this.msg = msg;
        this.code = code;
        this.sub_msg = sub_msg;
        this.agreement_no = agreement_no;
    }

    public String getSubMsg() {
        return sub_msg;
    }
}
