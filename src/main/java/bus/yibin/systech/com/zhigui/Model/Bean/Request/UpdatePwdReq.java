/*
 * Request body carrying a new password. The empty constructor leaves it null until setUserPassword
 * is called; the other constructor sets it at once.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Sets a new password.
 */
public class UpdatePwdReq {
    private String userPassword;

    public UpdatePwdReq() {
    }

    public UpdatePwdReq(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
