/*
 * Holds one activity notice: ID, title, summary, send time as a string, a URL and a read flag. All
 * values are stored as given, with no parsing or checks.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * 活动通知
 */

public class MsgActive {

    private String tidingId; //消息id
    private String tidingTitle; //消息标题
    private String tidingSummary; //消息摘要
    private String tidingSendDatetime; //消息发送datetime
    private String url;
    /**
     * Exposed as isRead and setRead, the usual boolean bean naming for a property called read; it
     * defaults to false.
     */
    private boolean isRead;//是否已读

    /**
     * Leaves the strings null and the read flag false.
     */
    public MsgActive() {
    }

    public String getTidingId() {
        return tidingId;
    }

    public void setTidingId(String tidingId) {
        this.tidingId = tidingId;
    }

    public String getTidingTitle() {
        return tidingTitle;
    }

    public void setTidingTitle(String tidingTitle) {
        this.tidingTitle = tidingTitle;
    }

    public String getTidingSummary() {
        return tidingSummary;
    }

    public void setTidingSummary(String tidingSummary) {
        this.tidingSummary = tidingSummary;
    }

    public String getTidingSendDatetime() {
        return tidingSendDatetime;
    }

    public void setTidingSendDatetime(String tidingSendDatetime) {
        this.tidingSendDatetime = tidingSendDatetime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Sets all six fields at once, with the arguments in the same order as the fields.
     */
    public MsgActive(String tidingId, String tidingTitle, String tidingSummary, String tidingSendDatetime, String url, boolean isRead) {
        this.tidingId = tidingId;
        this.tidingTitle = tidingTitle;
        this.tidingSummary = tidingSummary;
        this.tidingSendDatetime = tidingSendDatetime;
        this.url = url;
        this.isRead = isRead;
    }
}
