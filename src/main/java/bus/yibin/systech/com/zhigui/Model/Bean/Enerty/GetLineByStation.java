/*
 * Holds one line found for a station: line and classify ids, name, isUpDown and both end stations,
 * all as strings.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class GetLineByStation {
    private String lineUid;
    private String classifyUuid;
    private String stationFirst;
    /**
     * A String here, as in BusLineLikeQuery; the two classes hold the same six fields but take
     * constructor arguments in different orders.
     */
    private String isUpDown;
    private String lineName;
    private String stationLast;

    /**
     * Leaves all six fields null.
     */
    public GetLineByStation() {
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
     * Order is lineUid, classifyUuid, stationFirst, isUpDown, lineName, stationLast;
     * BusLineLikeQuery puts isUpDown third and stationFirst fifth, so a call copied between the
     * two silently mixes values.
     */
    public GetLineByStation(String lineUid, String classifyUuid, String stationFirst, String isUpDown, String lineName, String stationLast) {
        this.lineUid = lineUid;
        this.classifyUuid = classifyUuid;
        this.stationFirst = stationFirst;
        this.isUpDown = isUpDown;
        this.lineName = lineName;
        this.stationLast = stationLast;
    }
}
