package bus.yibin.systech.com.zhigui.Model.Bean.Response;

/**
 * The number of a lost-item report just filed.
 */
public class ApplyResp {
    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
