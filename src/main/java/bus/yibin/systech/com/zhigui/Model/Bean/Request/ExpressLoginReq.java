/*
 * Holds the login parameters for the parcel locker service: a login token, a device id and a
 * channel such as "0".
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * 快递柜登录参数实体类
 */

public class ExpressLoginReq {


    /**
     * loginToken : <login-token>
     * deviceUuid : <device-uuid>
     * channel : 0
     */

    private String loginToken;
    private String deviceUuid;
    private String channel;

    /**
     * The arguments are stored in the same order as the fields; no value is checked.
     */
    public ExpressLoginReq(String loginToken, String deviceUuid, String channel) {
        this.loginToken = loginToken;
        this.deviceUuid = deviceUuid;
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    /**
     * Leaves all three fields null for the setters to fill.
     */
    public ExpressLoginReq() {
    }
}
