package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Applies to sign the e-CNY pay way: the AES-encrypted user info.
 */
public class E_cnyPaymentApplyReq {
    private String info;

    public E_cnyPaymentApplyReq(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "info:" + info;
    }
}
