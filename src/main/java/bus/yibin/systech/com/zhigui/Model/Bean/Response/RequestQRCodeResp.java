/*
 * Pairs a QR code string with its expiry time, both kept as given; nothing here compares
 * expireTime with the clock, so deciding when to request a new code is left to the caller.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * 动态二维码数据，包括二维码字符串和过期时间
 */

public class RequestQRCodeResp {
    private String qrcodeStr; //二维码字符串
    private String expireTime; //过期时间

    public RequestQRCodeResp() {
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getQrcodeStr() {
        return qrcodeStr;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setQrcodeStr(String qrcodeStr) {
        this.qrcodeStr = qrcodeStr;
    }

    public RequestQRCodeResp(String qrcodeStr, String expireTime) {
        this.qrcodeStr = qrcodeStr;
        this.expireTime = expireTime;
    }
}
