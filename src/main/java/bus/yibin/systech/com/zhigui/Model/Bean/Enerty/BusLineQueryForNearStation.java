/*
 * Describes one bus line passing a nearby station: line identity strings, the end stations, an int
 * stationTothis and a RealTimeBusInfoForNearStation object attached as busInfo.
 * BusNearStationQuery holds a list of these, so each instance sits under one station entry.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class BusLineQueryForNearStation {

    private String lineUid;
    private String classifyUuid;
    private String isUpDown;
    /**
     * An int here, so an unset value reads as 0 rather than null; BusStationInfoDetail stores a
     * field of the same name as a String.
     */
    private int stationTothis;
    private String lineName;
    private String stationFirst;
    private String stationLast;
    /**
     * Stored and returned by reference with no copying; null until set by the setter or the full
     * constructor.
     */
    private RealTimeBusInfoForNearStation busInfo;

    /**
     * Leaves the strings and busInfo null and stationTothis at 0.
     */
    public BusLineQueryForNearStation() {
    }

    public RealTimeBusInfoForNearStation getBusInfo() {
        return busInfo;
    }

    public String getClassifyUuid() {
        return classifyUuid;
    }

    public String getIsUpDown() {
        return isUpDown;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineUid() {
        return lineUid;
    }

    public String getStationFirst() {
        return stationFirst;
    }

    public String getStationLast() {
        return stationLast;
    }

    public int getStationTothis() {
        return stationTothis;
    }

    public void setBusInfo(RealTimeBusInfoForNearStation busInfo) {
        this.busInfo = busInfo;
    }

    public void setClassifyUuid(String classifyUuid) {
        this.classifyUuid = classifyUuid;
    }

    public void setIsUpDown(String isUpDown) {
        this.isUpDown = isUpDown;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineUid(String lineUid) {
        this.lineUid = lineUid;
    }

    public void setStationFirst(String stationFirst) {
        this.stationFirst = stationFirst;
    }

    public void setStationLast(String stationLast) {
        this.stationLast = stationLast;
    }

    public void setStationTothis(int stationTothis) {
        this.stationTothis = stationTothis;
    }

    /**
     * Arguments follow the field order, with the int stationTothis fourth and busInfo last.
     */
    public BusLineQueryForNearStation(String lineUid, String classifyUuid, String isUpDown, int stationTothis, String lineName, String stationFirst, String stationLast, RealTimeBusInfoForNearStation busInfo) {
        this.lineUid = lineUid;
        this.classifyUuid = classifyUuid;
        this.isUpDown = isUpDown;
        this.stationTothis = stationTothis;
        this.lineName = lineName;
        this.stationFirst = stationFirst;
        this.stationLast = stationLast;
        this.busInfo = busInfo;
    }
}
