/*
 * Holds a token, a phone number and a message code as strings. Unlike most request classes here,
 * it declares no no-argument constructor. Every instance must therefore be built with all three
 * values, though any of them may still be null.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class OffLineRebindReq {
    private String  token;			//string
    private String phoneNo;			//string
    private String messageCode; 	//string

    public OffLineRebindReq(String token, String phoneNo, String messageCode) {
        this.token = token;
        this.phoneNo = phoneNo;
        this.messageCode = messageCode;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getToken() {
        return token;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
