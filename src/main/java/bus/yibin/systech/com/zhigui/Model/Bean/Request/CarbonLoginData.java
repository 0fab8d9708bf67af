/*
 * Holds the parameters for binding a carbon account: a third-party user id, a channel, a phone
 * number and pm. All four are Strings.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * 碳账户绑定parse的实体类，用于传递参数
 */

public class CarbonLoginData {
    private String thirdPartiesUserId;
    private String channel;
    private String phone;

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

    /**
     * Declared after the accessors that use it, which Java allows anywhere in a class body.
     */
    private String pm;

    @Override
    public String toString() {
        return "CarbonLoginData{" +
                "thirdPartiesUserId='" + thirdPartiesUserId + '\'' +
                ", channel='" + channel + '\'' +
                ", phone='" + phone + '\'' +
                ", pm='" + pm + '\'' +
                '}';
    }

    /**
     * Sets only the user id and the channel. phone and pm stay null until their setters are
     * called, and toString then prints them as null.
     */
    public CarbonLoginData(String thirdPartiesUserId, String channel) {
        this.thirdPartiesUserId = thirdPartiesUserId;
        this.channel = channel;
    }

    public CarbonLoginData() {
    }
}
