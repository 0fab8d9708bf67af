/*
 * Carries four string values (token, city, OS type and app version), set together by the
 * constructor or one by one by the setters. toString renders them as semicolon-separated
 * name:value pairs, with "null" for unset fields.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class LoginHeaderReq {
    private String token;
    private String city;
    private String osType;
    private String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public String getCity() {
        return city;
    }

    public String getOsType() {
        return osType;
    }

    public String getToken() {
        return token;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "token:"+token+";city:"+city+";osType:"+osType+";appVersion:"+appVersion;
    }

    /**
     * Arguments are taken in the order token, city, osType, appVersion. All are Strings, so the
     * compiler cannot catch a swap.
     */
    public LoginHeaderReq(String token, String city, String osType, String appVersion) {
        this.token = token;
        this.city = city;
        this.osType = osType;
        this.appVersion = appVersion;
    }

    public LoginHeaderReq() {
    }
}
