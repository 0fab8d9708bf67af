/*
 * Holds a phone number, a business type and a message code as strings. These are MsgReq's two
 * fields plus the code. Values are stored as given, with no format or null checks.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class MsgVerifyReq {
    private String phoneNo;
    private String businessType;
    private String messageCode;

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
     * Argument order is phone number, business type, message code. RebindReq takes the same three
     * in the same order, but the two types are not interchangeable.
     */
    public MsgVerifyReq(String phoneNo, String businessType, String messageCode) {
        this.phoneNo = phoneNo;
        this.businessType = businessType;
        this.messageCode = messageCode;
    }

    public MsgVerifyReq() {

    }
}
