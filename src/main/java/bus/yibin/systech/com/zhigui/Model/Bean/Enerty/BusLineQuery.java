/*
 * Holds the summary of one bus line as eleven string fields with getters and setters: ids, name,
 * classify name, service times, price, station count, end stations and isUpDown. It carries no
 * station list. BusLineInfoDetail shares most of these fields, but it adds stations and uses
 * snake_case names such as line_uid and classify_name instead of lineUid and classifyName.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class BusLineQuery {

    private String lineUid;
    private String classifyUuid;
    private String lineName;
    private String classifyName;
    /**
     * Times, price and station count stay as unparsed text; a null or empty value passes through
     * unchanged, so any code that parses them must handle that case.
     */
    private String firstTime;
    private String lastTime;
    private String linePrice;
    private String stationSum;
    private String stationFirst;
    private String stationLast;
    /**
     * Kept as a String here, unlike the Integer of the same name in BusStationInfoDetail.
     */
    private String isUpDown;

    /**
     * Every field starts null here.
     */
    public BusLineQuery() {
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getClassifyUuid() {
        return classifyUuid;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public String getIsUpDown() {
        return isUpDown;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLinePrice() {
        return linePrice;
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

    public String getStationSum() {
        return stationSum;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setClassifyUuid(String classifyUuid) {
        this.classifyUuid = classifyUuid;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setIsUpDown(String isUpDown) {
        this.isUpDown = isUpDown;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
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

    public void setStationSum(String stationSum) {
        this.stationSum = stationSum;
    }

    /**
     * Parameters follow the field order, from lineUid to isUpDown; swapping two adjacent string
     * arguments still compiles, so this order is the only guard.
     */
    public BusLineQuery(String lineUid, String classifyUuid, String lineName, String classifyName, String firstTime, String lastTime, String linePrice, String stationSum, String stationFirst, String stationLast, String isUpDown) {
        this.lineUid = lineUid;
        this.classifyUuid = classifyUuid;
        this.lineName = lineName;
        this.classifyName = classifyName;
        this.firstTime = firstTime;
        this.lastTime = lastTime;
        this.linePrice = linePrice;
        this.stationSum = stationSum;
        this.stationFirst = stationFirst;
        this.stationLast = stationLast;
        this.isUpDown = isUpDown;
    }
}
