/*
 * Holds the four fields of a registration request as strings: phone number, password, device
 * identifier and channel.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class RegisterReq {
    private String  phoneNo; 		//	用户手机号（账号）
    private String  userPassword;		//用户密码
    private String  deviceUuid; 		//	手机设备唯一标识
    private String  channel; 		//	渠道号

    public String getChannel() {
        return channel;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * The parameter is named password but is stored into userPassword.
     */
    public void setUserPassword(String password) {
        this.userPassword = password;
    }

    /**
     * The order is phone, password, device UUID, channel. LoginBodyReq puts channel before
     * deviceUuid and the password last, so arguments copied between the two need reordering.
     */
    public RegisterReq(String phoneNo, String password, String deviceUuid, String channel) {
        this.phoneNo = phoneNo;
        this.userPassword = password;
        this.deviceUuid = deviceUuid;
        this.channel = channel;
    }

    public RegisterReq() {

    }
}
