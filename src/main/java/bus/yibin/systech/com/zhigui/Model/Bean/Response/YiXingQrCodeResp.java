/*
 * Wraps a single memberUserId string, set through either constructor or the setter.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class YiXingQrCodeResp {

    private String memberUserId;

    /**
     * Leaves memberUserId null until it is set.
     */
    public YiXingQrCodeResp() {
    }

    public String getMemberUserId() {
        return memberUserId;
    }

    public void setMemberUserId(String memberUserId) {
        this.memberUserId = memberUserId;
    }

    @Override
    public String toString() {
        // The id appears in full wherever this text is printed.
        return "YiXingQrCodeResp{" +
                "memberUserId='" + memberUserId + '\'' +
                '}';
    }

    public YiXingQrCodeResp(String memberUserId) {

        this.memberUserId = memberUserId;
    }
}
