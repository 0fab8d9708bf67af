/*
 * Pairs an int total with one LikeQueryResp, which itself holds separate line and station lists.
 * The total is a plain field, and nothing here ties it to the sizes of those lists.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

public class BusStationOrLineLikeQueryResp {
    /**
     * Defaults to 0 when the no-argument constructor is used and setTotal is never called.
     */
    private int total;
    private LikeQueryResp stationAndLineList;

    public LikeQueryResp getStationAndLineList() {
        return stationAndLineList;
    }

    public int getTotal() {
        return total;
    }

    public void setStationAndLineList(LikeQueryResp stationAndLineList) {
        this.stationAndLineList = stationAndLineList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public BusStationOrLineLikeQueryResp(int total, LikeQueryResp stationAndLineList) {
        this.total = total;
        this.stationAndLineList = stationAndLineList;
    }

    public BusStationOrLineLikeQueryResp() {
    }
}
