package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Page request for the lost-item reports.
 */
public class LostListReq {
    private int page;
    private int size;

    public LostListReq(int page, int size) {
        this.page = page;
        this.size = size;
    }
}
