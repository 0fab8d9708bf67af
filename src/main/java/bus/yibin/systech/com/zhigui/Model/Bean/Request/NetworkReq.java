package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Page request for the service outlets.
 */
public class NetworkReq {
    private int page;
    private int size;

    public NetworkReq(int page, int size) {
        this.page = page;
        this.size = size;
    }
}
