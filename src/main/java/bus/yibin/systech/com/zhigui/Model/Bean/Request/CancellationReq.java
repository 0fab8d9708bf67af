/*
 * Holds the parameters for closing an account: a business type, a phone number and a message code.
 * They can be set all at once through the constructor or one by one through setters.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * 注销账户时使用该类传递参数
 *
 */

public class CancellationReq {


    /**
     * businessType : WITHDRAWALS
     * messageCode : 135757
     */

    private String businessType;
    private String phoneNo;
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

    public CancellationReq(String businessType, String phoneNo, String messageCode) {
        this.businessType = businessType;
        this.phoneNo = phoneNo;
        this.messageCode = messageCode;
    }

    public CancellationReq() {
    }

    /**
     * Joins the three fields as name:value pairs separated by semicolons, such as
     * businessType:X;phoneNo:Y;messageCode:Z. A null field prints as null.
     */
    @Override
    public String toString() {
        return "businessType:" + businessType + ";" +
                "phoneNo:" + phoneNo + ";" +
                "messageCode:" + messageCode;
    }
}
