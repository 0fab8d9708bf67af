/*
 * Wraps a LoginBodyReq as its single body field. The no-argument constructor leaves body null
 * until setBody is called.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class LoginReq {
    private LoginBodyReq body;

    public LoginBodyReq getBody() {
        return body;
    }

    public void setBody(LoginBodyReq body) {
        this.body = body;
    }

    public LoginReq(LoginBodyReq body) {
        this.body = body;
    }

    public LoginReq() {

    }
}
