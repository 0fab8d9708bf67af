/*
 * Pairs a phone number with a password string, set by the constructor or by the setters.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class PwdReq {
    private String phoneNo;
    private String userPassword;

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * The phone number comes first and the password second. Both are stored unchanged.
     */
    public PwdReq(String phoneNo, String userPassword) {
        this.phoneNo = phoneNo;
        this.userPassword = userPassword;
    }

    public PwdReq() {

    }
}
