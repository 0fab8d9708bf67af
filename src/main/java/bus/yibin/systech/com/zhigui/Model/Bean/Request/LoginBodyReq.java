/*
 * Holds the fields of a login request body as plain strings. They are filled either by the
 * six-argument constructor or by the no-argument constructor followed by setters. LoginReq wraps
 * an instance as its body field. toString joins every field as name:value pairs separated by
 * semicolons, and prints "null" for any field left unset.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class LoginBodyReq {
    private String phoneNo;

    private String messageCode;

    private String businessType;

    private String channel;

    private String deviceUuid;

    private String userPassword;

    public String getBusinessType() {
        return businessType;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * The parameter is named password but is stored into userPassword, which is the name the
     * getter uses.
     */
    public void setUserPassword(String password) {
        this.userPassword = password;
    }

    @Override
    public String toString() {
        return "phoneNo:"+phoneNo+";messageCode:"+messageCode+";businessType:"+businessType+";channel:"+channel+";deviceUuid:"+deviceUuid+"; userPassword:"+userPassword;
    }

    /**
     * Arguments are taken as phone number, message code, business type, channel, device UUID, then
     * password. All are Strings, so a swapped argument still compiles.
     */
    public LoginBodyReq(String phoneNo, String messageCode, String businessType, String channel, String deviceUuid, String password) {
        this.phoneNo = phoneNo;
        this.messageCode = messageCode;
        this.businessType = businessType;
        this.channel = channel;
        this.deviceUuid = deviceUuid;
        this.userPassword = password;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public LoginBodyReq() {

    }
}
