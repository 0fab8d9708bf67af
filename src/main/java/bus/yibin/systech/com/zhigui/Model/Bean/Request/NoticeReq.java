package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Asks for the notice of one kind.
 */
public class NoticeReq {
    private String noticeType;

    public NoticeReq(String noticeType) {
        this.noticeType = noticeType;
    }
}
