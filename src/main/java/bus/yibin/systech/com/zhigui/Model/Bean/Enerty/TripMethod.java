/*
 * Describes one way to reach a destination: the line, the number of stations, the fare, the travel
 * time, the destination text and the names of lines passed on the way. needTransfer and
 * transferSite are set only through their setters, because the six-argument constructor does not
 * take them.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.util.List;

public class TripMethod {
    private boolean needTransfer = false;
    private String  lineName;       // 线路名
    private int     viaNum;         // 站点数
    private String  price;          // 单程票钱
    private int     time;           // 乘车抵达目的地时间
    private String  destination;    // 终点具体描述
    /**
     * Stored as passed, not copied, so later changes the caller makes to the list show through
     * getVia.
     */
    private List<String> via;       // 途径路线名
    private SiteData     transferSite;  // 换乘站点信息

    public TripMethod() {
    }

    public boolean isNeedTransfer() {
        return needTransfer;
    }

    public void setNeedTransfer(boolean needTransfer) {
        this.needTransfer = needTransfer;
    }

    /**
     * Leaves needTransfer false and transferSite null. For a trip with a transfer, set both
     * afterwards.
     */
    public TripMethod(String lineName, int viaNum, String price, int time, String destination,
                      List<String> via) {
        this.lineName = lineName;
        this.viaNum = viaNum;
        this.price = price;
        this.time = time;
        this.destination = destination;
        this.via = via;
    }

    public String getLineName() {
        return lineName;
    }

    public int getViaNum() {
        return viaNum;
    }

    public String getPrice() {
        return price;
    }

    public int getTime() {
        return time;
    }

    public String getDestination() {
        return destination;
    }

    public List<String> getVia() {
        return via;
    }

    /**
     * Null unless setTransferSite was called.
     */
    public SiteData getTransferSite() {
        return transferSite;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setViaNum(int viaNum) {
        this.viaNum = viaNum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setVia(List<String> via) {
        this.via = via;
    }

    public void setTransferSite(SiteData transferSite) {
        this.transferSite = transferSite;
    }

}
