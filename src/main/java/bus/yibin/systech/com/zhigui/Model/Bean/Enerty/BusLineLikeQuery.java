/*
 * Carries a bus line's identity as plain strings: line id, classify id, isUpDown, name and first
 * and last stations, with no checks on any value.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class BusLineLikeQuery {
    private String lineUid;
    private String classifyUuid;
    /**
     * isUpDown is a String here, while BusStationInfoDetail keeps the same name as an Integer, so
     * comparing the two needs a conversion.
     */
    private String isUpDown;
    private String lineName;
    private String stationFirst;
    private String stationLast;

    /**
     * Leaves all six fields null; values then come only from the setters.
     */
    public BusLineLikeQuery() {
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

    /**
     * Arguments follow the field order exactly, from lineUid through stationLast.
     */
    public BusLineLikeQuery(String lineUid, String classifyUuid, String isUpDown, String lineName, String stationFirst, String stationLast) {
        this.lineUid = lineUid;
        this.classifyUuid = classifyUuid;
        this.isUpDown = isUpDown;
        this.lineName = lineName;
        this.stationFirst = stationFirst;
        this.stationLast = stationLast;
    }
}
