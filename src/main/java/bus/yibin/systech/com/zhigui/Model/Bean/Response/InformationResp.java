/*
 * Holds one message as four strings (send time, content, id and title) plus a boolean read flag,
 * filled either by setters or by the four-string constructor.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

//  tidingSendDatetime	是	string	消息发送时间
//tidingContent	是	string	消息内容
//tidingId	是	string	消息id
//tidingTitle	是	string	消息标题
//isRead	是	boolean	是否已读
public class InformationResp {
    private String tidingSendDatetime;
    private String tidingContent;
    private String tidingId;
    private String tidingTitle;
    /**
     * A primitive boolean, so it defaults to false and can never be null.
     */
    private boolean isRead;

    public String getTidingContent() {
        return tidingContent;
    }

    public String getTidingId() {
        return tidingId;
    }

    public String getTidingSendDatetime() {
        return tidingSendDatetime;
    }

    public String getTidingTitle() {
        return tidingTitle;
    }

    /**
     * The getter isRead and the setter setRead follow the boolean bean pattern for a property
     * named read, not isRead.
     */
    public boolean isRead() {

        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setTidingContent(String tidingContent) {
        this.tidingContent = tidingContent;
    }

    public void setTidingId(String tidingId) {
        this.tidingId = tidingId;
    }

    public void setTidingSendDatetime(String tidingSendDatetime) {
        this.tidingSendDatetime = tidingSendDatetime;
    }

    public void setTidingTitle(String tidingTitle) {
        this.tidingTitle = tidingTitle;
    }

    /**
     * Takes no read flag, so a message built here starts with isRead false until setRead(true) is
     * called.
     */
    public InformationResp(String tidingSendDatetime, String tidingContent, String tidingId, String tidingTitle) {
        this.tidingSendDatetime = tidingSendDatetime;
        this.tidingContent = tidingContent;
        this.tidingId = tidingId;
        this.tidingTitle = tidingTitle;
    }

    public InformationResp() {
    }
}
