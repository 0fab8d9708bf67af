/*
 * Request object carrying bsn, a credential and a grant token.
 * SuperSimVerifyIdentityResp.transformSendCode builds one from its own matching fields, and the
 * setters return this so values can be chained.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class SupperSimSendCodeReq {
    private String bsn;
    private String credential;
    private String grantToken;

    /**
     * Arguments are stored unchecked, and because all three are String, passing credential and
     * grantToken in swapped order still compiles.
     */
    public SupperSimSendCodeReq(String bsn, String credential, String grantToken) {
        this.bsn = bsn;
        this.credential = credential;
        this.grantToken = grantToken;
    }

    public String getBsn() {
        return bsn;
    }

    public String getCredential() {
        return credential;
    }

    public String getGrantToken() {
        return grantToken;
    }

    public SupperSimSendCodeReq setBsn(String bsn) {
        this.bsn = bsn;
        return this;
    }

    public SupperSimSendCodeReq setCredential(String credential) {
        this.credential = credential;
        return this;
    }

    public SupperSimSendCodeReq setGrantToken(String grantToken) {
        this.grantToken = grantToken;
        return this;
    }
}
