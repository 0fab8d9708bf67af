// Stand-in for JVerification's login settings (not served). They shape the auth page, which the
// stand-in never opens (JVerificationInterface.loginAuth gets no token), so none are kept.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    public void setAutoFinish(boolean autoFinish) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
