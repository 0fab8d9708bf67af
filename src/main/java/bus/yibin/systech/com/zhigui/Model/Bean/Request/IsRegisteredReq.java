package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Asks whether a phone number has an account.
 */
public class IsRegisteredReq {
    private String phoneNo;

    public IsRegisteredReq(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
