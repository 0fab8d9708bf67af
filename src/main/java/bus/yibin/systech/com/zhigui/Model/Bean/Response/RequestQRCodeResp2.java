/*
 * Holds a QR code string in qrcodeData and its expiry in expireTime, stored as given. expireTime
 * is text and is not checked against the clock here, so deciding when to refresh is left to the
 * caller.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * 动态二维码数据，包括二维码字符串和过期时间
 * 和前面的区别就是 json 中字段名称不一样
 */

public class RequestQRCodeResp2 {

    private String qrcodeData; //二维码字符串
    private String expireTime; //过期时间

    public RequestQRCodeResp2() {
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getQrcodeData() {
        return qrcodeData;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setQrcodeData(String qrcodeData) {
        this.qrcodeData = qrcodeData;
    }

    public RequestQRCodeResp2(String qrcodeData, String expireTime) {
        this.qrcodeData = qrcodeData;
        this.expireTime = expireTime;
    }
}
