/*
 * Pairs two strings, minute and far, with no conversion; the two-argument constructor takes minute
 * first and then far, and the empty one leaves both null.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class FarAway {

    private String minute;
    private String far;

    public FarAway() {
    }

    public String getFar() {
        return far;
    }

    public String getMinute() {
        return minute;
    }

    public void setFar(String far) {
        this.far = far;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public FarAway(String minute, String far) {
        this.minute = minute;
        this.far = far;
    }
}
