/*
 * Holds one final merMsgTranNo string set by its single constructor, with no setter; toString
 * prints it in quotes, so a null argument shows as merMsgTranNo='null'.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class E_cnyPaymentApplyResp {
    private final String merMsgTranNo;

    public E_cnyPaymentApplyResp(String merMsgTranNo) {
        this.merMsgTranNo = merMsgTranNo;
    }

    public String getMerMsgTranNo() {
        return merMsgTranNo;
    }


    @Override
    public String toString() {
        return "E_cnyPaymentApplyResp{" +
                "merMsgTranNo='" + merMsgTranNo + '\'' +
                '}';
    }
}
