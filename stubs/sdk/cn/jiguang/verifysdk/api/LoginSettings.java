// Stand-in for JVerification's login settings (not served).
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private boolean autoFinish = true;
    private AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        authPageEventListener = listener;
    }
}
