/*
 * Holds one final payTypeInfo string set by its single constructor, with no setter; toString
 * prints it in quotes, so a null argument shows as payTypeInfo='null'.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class E_cnyPaymentSignResp {
    private final String payTypeInfo;

    public E_cnyPaymentSignResp(String payTypeInfo) {
        this.payTypeInfo = payTypeInfo;
    }

    public String getPayTypeInfo() {
        return payTypeInfo;
    }

    @Override
    public String toString() {
        return "E_cnyPaymentSignResp{" +
                "payTypeInfo='" + payTypeInfo + '\'' +
                '}';
    }
}
