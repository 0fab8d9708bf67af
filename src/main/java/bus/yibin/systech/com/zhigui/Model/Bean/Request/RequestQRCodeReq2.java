/*
 * Carries one string, the user's public key, set by the constructor or the setter. The no-argument
 * constructor leaves it null.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/*
请求二维码
 */
public class RequestQRCodeReq2 {
private String userPublicKey;// 公钥

    public String getUserPublicKey() {
        return userPublicKey;
    }

    public void setUserPublicKey(String userPublicKey) {
        this.userPublicKey = userPublicKey;
    }

    public RequestQRCodeReq2(String userPublicKey) {
        this.userPublicKey = userPublicKey;
    }

    public RequestQRCodeReq2() {

    }
}
