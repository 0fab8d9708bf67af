package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Page request for the user's feedback.
 */
public class MyFeedbackReq {
    private int page;
    private int size;

    public MyFeedbackReq(int page, int size) {
        this.page = page;
        this.size = size;
    }
}
