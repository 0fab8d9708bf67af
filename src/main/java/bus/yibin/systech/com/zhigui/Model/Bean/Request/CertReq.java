package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Real-name certification: the AES-encrypted identity.
 */
public class CertReq {
    private String info;

    public CertReq(String info) {
        this.info = info;
    }
}
