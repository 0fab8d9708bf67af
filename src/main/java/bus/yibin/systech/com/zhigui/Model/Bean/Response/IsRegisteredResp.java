package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * Whether a phone number has an account.
 */
public class IsRegisteredResp {
    private boolean register;

    public boolean isRegister() {
        return register;
    }
}
