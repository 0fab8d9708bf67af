/*
 * Carries one payTypeInfo string, read and written through its getter and setter.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * 支付渠道类
 */

public class PayWayOrder {
    private String payTypeInfo;

    public String getPayTypeInfo() {
        return payTypeInfo;
    }

    public void setPayTypeInfo(String payTypeInfo) {
        this.payTypeInfo = payTypeInfo;
    }
}
