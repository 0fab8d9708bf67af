/*
 * Bundles a third-party platform user id, a source channel, a phone number and pm as strings. The
 * two-argument constructor sets only the user id and the channel. toString prints each field
 * quoted, in a braced, comma-separated form.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class LoginJude {
    private String thirdPartiesUserId;// 第三方平台uid
    private String channel;// 来源渠道
    private String phone;
    private String pm; // app机型

    public String getChannel() {
        return channel;
    }

    public String getPhone() {
        return phone;
    }

    public String getPm() {
        return pm;
    }

    public String getThirdPartiesUserId() {
        return thirdPartiesUserId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public void setThirdPartiesUserId(String thirdPartiesUserId) {
        this.thirdPartiesUserId = thirdPartiesUserId;
    }

    @Override
    public String toString() {
        return "LoginJude{" +
                "thirdPartiesUserId='" + thirdPartiesUserId + '\'' +
                ", channel='" + channel + '\'' +
                ", phone='" + phone + '\'' +
                ", pm='" + pm + '\'' +
                '}';
    }

    /**
     * phone and pm are not set here and stay null until their setters run, so toString shows them
     * as 'null'.
     */
    public LoginJude(String thirdPartiesUserId, String channel) {
        this.thirdPartiesUserId = thirdPartiesUserId;
        this.channel = channel;
    }

    public LoginJude() {

    }
}
