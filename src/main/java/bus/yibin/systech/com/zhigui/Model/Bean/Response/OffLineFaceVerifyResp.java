package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.io.Serializable;

/**
 * After a face check without login: the token and phone it opens.
 */
public class OffLineFaceVerifyResp implements Serializable {
    private String token;
    private String phoneNo;

    public String getToken() {
        return token;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
