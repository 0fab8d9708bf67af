package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Asks for one lost-item report by its number.
 */
public class LostInfoReq {
    private String itemId;

    public LostInfoReq(String itemId) {
        this.itemId = itemId;
    }
}
