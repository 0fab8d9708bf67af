package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

/**
 * One message kind on the message list: its latest message and whether it is unread ("0").
 */
public class MsgSort {
    private String type;
    private String time;
    private String content;
    private String isRead;

    public MsgSort(String type, String time, String content, String isRead) {
        this.type = type;
        this.time = time;
        this.content = content;
        this.isRead = isRead;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getIsRead() {
        return isRead;
    }
}
