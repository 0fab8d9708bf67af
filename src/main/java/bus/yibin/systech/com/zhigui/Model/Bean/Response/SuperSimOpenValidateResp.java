/*
 * Serializable response holding bsn, grantToken, message and resultCode, filled through plain
 * setters. Being Serializable lets SuperSimFaceOneActivity pass it as the "Procedure" Intent
 * extra, and its two predicates only read fields.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

public class SuperSimOpenValidateResp implements Serializable {

    private String bsn;
    private String grantToken;
    private String message;
    private String resultCode;

    public String getBsn() {
        return bsn;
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
     *  当bsn == null 并且grantToken == null 时返回true
     */
    public boolean isQuickerOpen() {
        // Returns true only when both fields are null, so a response with just one of them set
        // gives false.
        return bsn == null
                && grantToken == null;
    }

    /**
     * resultCode为00代表操作成功，否则认为操作失败
     */
    public boolean isSuccess() {
        // equals runs on the field itself, so a null resultCode throws NullPointerException, and
        // "0" or " 00" count as failure.
        return resultCode.equals("00");
    }

    public void setBsn(String bsn) {
        this.bsn = bsn;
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
}
