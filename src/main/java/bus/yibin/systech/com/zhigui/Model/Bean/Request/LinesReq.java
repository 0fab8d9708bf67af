package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Page request for the line list.
 */
public class LinesReq {
    private int page;
    private int size;

    public LinesReq(int page, int size) {
        this.page = page;
        this.size = size;
    }
}
