/*
 * Holds a user's name, id card number and valid date as three strings with plain accessors.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import android.support.annotation.Keep;

/**
 * Keep tells code shrinking tools to retain this class and its members, so code that finds them by
 * name still works after shrinking.
 */
@Keep
public class IdInfo {

    private String userName;
    private String userIdcard;
    private String validDate;

    public IdInfo() {
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public String getUserName() {
        return userName;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public IdInfo(String userName, String userIdcard, String validDate) {
        this.userName = userName;
        this.userIdcard = userIdcard;
        this.validDate = validDate;
    }
}
