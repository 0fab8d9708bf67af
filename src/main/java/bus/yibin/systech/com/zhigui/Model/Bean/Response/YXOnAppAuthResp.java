/*
 * Wraps a single signParam string, with a toString that prints it in full.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class YXOnAppAuthResp {
    private String signParam;

    /**
     * Leaves signParam null until setSignParam is called.
     */
    public YXOnAppAuthResp() {
    }

    public String getSignParam() {
        return signParam;
    }

    public void setSignParam(String signParam) {
        this.signParam = signParam;
    }

    @Override
    public String toString() {
        return "YXOnAppAuthResp{" +
                "signParam='" + signParam + '\'' +
                '}';
    }

    public YXOnAppAuthResp(String signParam) {

        this.signParam = signParam;
    }
}
