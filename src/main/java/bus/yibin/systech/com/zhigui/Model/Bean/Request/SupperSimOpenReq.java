/*
 * Request object carrying bsn, mno and code. The two-argument constructor always sets mno to "1",
 * so setMno is the only way to send another value. Every setter returns this so calls can be
 * chained.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class SupperSimOpenReq {

    private String bsn;
    private String mno;
    private String code;

    public SupperSimOpenReq(String bsn, String code) {
        this.bsn = bsn;
        this.mno  = "1";
        this.code = code;
    }

    public String getBsn() {
        return bsn;
    }

    public String getCode() {
        return code;
    }

    public String getMno() {
        return mno;
    }

    public SupperSimOpenReq setBsn(String bsn) {
        this.bsn = bsn;
        return this;
    }

    public SupperSimOpenReq setCode(String code) {
        this.code = code;
        return this;
    }

    public SupperSimOpenReq setMno(String mno) {
        this.mno = mno;
        return this;
    }
}
