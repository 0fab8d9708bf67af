/*
 * Holds one system notice: ID, title, content, send time and a read flag, all stored as given.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * 系统通知
 */

public class MsgSystem {

    private String tidingId; //消息id
    private String tidingTitle; //消息标题

    public String getTidingContent() {
        return tidingContent;
    }

    public void setTidingContent(String tidingContent) {
        this.tidingContent = tidingContent;
    }

    /**
     * Declared after its accessors; the position has no effect on behaviour.
     */
    private String tidingContent; //消息内容
    private String tidingSendDatetime; //消息发送datetime

    private boolean isRead;//是否已读

    /**
     * Leaves the strings null and the read flag false.
     */
    public MsgSystem() {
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

    public String getTidingSendDatetime() {
        return tidingSendDatetime;
    }

    public void setTidingSendDatetime(String tidingSendDatetime) {
        this.tidingSendDatetime = tidingSendDatetime;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Does not take a read flag, so objects built here start unread (false) until setRead is
     * called.
     */
    public MsgSystem(String tidingId, String tidingTitle, String tidingContent, String tidingSendDatetime) {
        this.tidingId = tidingId;
        this.tidingTitle = tidingTitle;
        this.tidingContent = tidingContent;
        this.tidingSendDatetime = tidingSendDatetime;
    }
}
