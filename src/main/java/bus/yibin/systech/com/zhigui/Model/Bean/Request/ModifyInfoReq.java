/*
 * Holds a nickname and a head URL as strings for a profile change request. Either field stays null
 * if the empty constructor is used and only one setter is called.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class ModifyInfoReq {
    private String userNickName;
    private String userHeadUrl;

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    /**
     * The nickname comes first, then the head URL.
     */
    public ModifyInfoReq(String userNickName, String userHeadUrl) {
        this.userNickName = userNickName;
        this.userHeadUrl = userHeadUrl;
    }

    public ModifyInfoReq() {

    }
}
