/*
 * Pairs a phone number with a business type for a message request. Both are plain strings with no
 * checking, so empty or null values pass through as given.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class MsgReq {
    private String phoneNo;
    private String businessType;// 业务类型

    public String getBusinessType() {
        return businessType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * The phone number comes first and the business type second.
     */
    public MsgReq(String phoneNo, String businessType) {
        this.phoneNo = phoneNo;
        this.businessType = businessType;
    }

    public MsgReq() {

    }
}
