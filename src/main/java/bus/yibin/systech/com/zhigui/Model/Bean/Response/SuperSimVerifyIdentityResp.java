/*
 * Serializable response carrying bsn, credential, grantToken, message and resultCode. Besides the
 * success check, it can build the request for the next step by copying bsn, credential and
 * grantToken into a SupperSimSendCodeReq.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.SupperSimSendCodeReq;

import java.io.Serializable;

public class SuperSimVerifyIdentityResp implements Serializable {

    private String bsn;
    private String credential;
    private String grantToken;
    private String message;
    private String resultCode;

    public String getBsn() {
        return bsn;
    }

    public String getCredential() {
        return credential;
    }

    public String getGrantToken() {
        return grantToken;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * resultCode为00代表操作成功，否则认为操作失败
     */
    public boolean isSuccess() {
        // Throws NullPointerException if resultCode was never set, because equals is called on the
        // field itself.
        return resultCode.equals("00");
    }

    public void setBsn(String bsn) {
        this.bsn = bsn;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setGrantToken(String grantToken) {
        this.grantToken = grantToken;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public SupperSimSendCodeReq transformSendCode(){
        // A fresh request is built on every call from the current field values, so setters called
        // afterwards don't change an earlier request. Null fields are passed on as null.
        return new SupperSimSendCodeReq(bsn,credential,getGrantToken());
    }
}
