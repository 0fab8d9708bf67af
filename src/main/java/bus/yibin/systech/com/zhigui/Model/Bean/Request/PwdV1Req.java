/*
 * Holds an old password and a new one as strings. Unlike PwdReq, it has no phone number.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class PwdV1Req {

    private String oldPassword;
    private String userPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * The old password comes first. Swapping the two arguments compiles but reverses their
     * meaning.
     */
    public PwdV1Req(String oldPassword, String userPassword) {
        this.oldPassword = oldPassword;
        this.userPassword = userPassword;
    }

    public PwdV1Req() {

    }
}
