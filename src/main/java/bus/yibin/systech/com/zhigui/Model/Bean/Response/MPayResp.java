/*
 * Exposes two public fields, orderInfo and firstCharge, with no accessors; toString prints both,
 * with firstCharge as 0 when unset.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class MPayResp {
    public String orderInfo;

    public int firstCharge;

    @Override
    public String toString() {
        return "MPayResp{" +
                "orderInfo='" + orderInfo + '\'' +
                ", firstCharge=" + firstCharge +
                '}';
    }
}
