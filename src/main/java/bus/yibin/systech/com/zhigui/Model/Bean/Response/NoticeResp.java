/*
 * Title and text of one notice. Nothing here sets them, so both stay null unless filled from
 * outside.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * A notice: its title and text.
 */
public class NoticeResp {
    private String noticeTitle;
    private String noticeContent;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
