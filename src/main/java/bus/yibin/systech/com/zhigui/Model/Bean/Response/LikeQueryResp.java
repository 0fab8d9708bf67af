/*
 * Holds two separate result lists side by side: matching lines as BusLineLikeQuery and matching
 * stations as BusStationLikeQuery. It is the type of the stationAndLineList field in
 * BusStationOrLineLikeQueryResp, so callers reach these lists through that wrapper's
 * getStationAndLineList first.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineLikeQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusStationLikeQuery;

import java.util.List;

public class LikeQueryResp {
    /**
     * Either list may be null on its own; the constructor and setters store whatever reference
     * they are given.
     */
    private List<BusLineLikeQuery> lineList;
    private List<BusStationLikeQuery> stationList;

    public List<BusLineLikeQuery> getLineList() {
        return lineList;
    }

    public List<BusStationLikeQuery> getStationList() {
        return stationList;
    }

    public void setLineList(List<BusLineLikeQuery> lineList) {
        this.lineList = lineList;
    }

    public void setStationList(List<BusStationLikeQuery> stationList) {
        this.stationList = stationList;
    }

    public LikeQueryResp(List<BusLineLikeQuery> lineList, List<BusStationLikeQuery> stationList) {
        this.lineList = lineList;
        this.stationList = stationList;
    }

    public LikeQueryResp() {
    }
}
