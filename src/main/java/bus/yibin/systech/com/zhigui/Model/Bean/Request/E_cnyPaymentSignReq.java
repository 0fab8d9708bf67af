/*
 * Holds three Strings for a digital-currency payment signing call. All fields are final and set
 * only by the constructor, and there are no setters.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * describe  由于数字人民币需要调用api，它需要的接口
 */

public class E_cnyPaymentSignReq {

    /**
     * info : <base64-info>
     * merMsgTranNo : 12abcd
     * signMsgText : <sign-text>
     */

    private final String info;
    private final String merMsgTranNo;
    private final String signMsgText;

    /**
     * The arguments map to the fields in the same order, so two swapped String arguments would
     * still compile.
     */
    public E_cnyPaymentSignReq(String info, String merMsgTranNo, String signMsgText) {
        this.info = info;
        this.merMsgTranNo = merMsgTranNo;
        this.signMsgText = signMsgText;
    }

    public String getInfo() {
        return info;
    }

    public String getMerMsgTranNo() {
        return merMsgTranNo;
    }

    public String getSignMsgText() {
        return signMsgText;
    }

    /**
     * Prints all three field values, each in single quotes, in declaration order.
     */
    @Override
    public String toString() {
        return "E_cnyPaymentSignReq{" +
                "info='" + info + '\'' +
                ", merMsgTranNo='" + merMsgTranNo + '\'' +
                ", signMsgText='" + signMsgText + '\'' +
                '}';
    }
}
