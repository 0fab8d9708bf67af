/*
 * Holds a phone number, a business type and a message code as strings. Its fields and constructor
 * order match MsgVerifyReq, but the two are separate types.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class RebindReq {
    private String phoneNo;
    private String businessType;
    private String messageCode; //验证码


    public String getBusinessType() {
        return businessType;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * The phone number, business type and verification code are taken in that order and stored
     * without checks.
     */
    public RebindReq(String phoneNo, String businessType, String messageCode) {
        this.phoneNo = phoneNo;
        this.businessType = businessType;
        this.messageCode = messageCode;
    }

    public RebindReq() {

    }
}
