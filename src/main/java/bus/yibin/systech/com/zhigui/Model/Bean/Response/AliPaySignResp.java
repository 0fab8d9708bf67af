/*
 * Carries one signParams string set through the no-argument constructor and setter; toString wraps
 * it in quotes, so an unset field prints as signParams='null'.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class AliPaySignResp {
    private String  signParams;

    public String getSignParams() {
        return signParams;
    }

    public void setSignParams(String signParams) {
        this.signParams = signParams;
    }

    @Override
    public String toString() {
        return "AliPaySignResp{" +
                "signParams='" + signParams + '\'' +
                '}';
    }
}
