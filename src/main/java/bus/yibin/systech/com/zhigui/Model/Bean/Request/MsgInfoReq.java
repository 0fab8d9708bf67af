/*
 * Carries a single tidingId string, set by the constructor or the setter. The no-argument
 * constructor leaves it null.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class MsgInfoReq {
    private String tidingId;

    public String getTidingId() {
        return tidingId;
    }

    public void setTidingId(String tidingId) {
        this.tidingId = tidingId;
    }

    public MsgInfoReq(String tidingId) {
        this.tidingId = tidingId;
    }

    public MsgInfoReq() {

    }
}
