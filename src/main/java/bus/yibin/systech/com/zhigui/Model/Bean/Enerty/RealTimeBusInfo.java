/*
 * Holds one real-time vehicle report as fifteen strings: line and schedule identifiers and names,
 * vehicle identity, position, station, speed, heading and capture time. Values come from the
 * fifteen-argument constructor or from the empty constructor and setters. Nothing is parsed or
 * checked, so callers convert coordinates, speed or the in-station flag themselves.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

//实时车辆信息
public class RealTimeBusInfo {
    //线路标识
    private String lineUuid;
    //班次标识
    private String classifyUuid;
    // 线路名称
    private String LineName;
    //班次名称
    private String classifyName;
    //线路类型
    private String lineType;
    //车辆标识
    private String busUuid;
    //车辆编号
    private String busNumber;
    //采集经度
    private String lng;
    //采集纬度
    private String lat;
    //是否在站
    private String inStation;
    //站序
    private String stationSequence;
    //站名
    private String stationName;
    //车辆速度
    private String busSpeed;
    //车辆行驶方向
    private String counrse;
    //采集时间
    private String gatherTime;

    /**
     * Leaves all fifteen fields null until their setters run.
     */
    public RealTimeBusInfo() {
    }

    public String getBusNumber() {
        return busNumber;
    }

    public String getBusSpeed() {
        return busSpeed;
    }

    public String getBusUuid() {
        return busUuid;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getClassifyUuid() {
        return classifyUuid;
    }

    public String getCounrse() {
        return counrse;
    }

    public String getGatherTime() {
        return gatherTime;
    }

    /**
     * Kept as a string rather than a boolean, so callers must compare it as text.
     */
    public String getInStation() {
        return inStation;
    }

    /**
     * Latitude and longitude are strings, so any numeric use needs parsing by the caller, who must
     * also handle null.
     */
    public String getLat() {
        return lat;
    }

    /**
     * The field is spelled LineName with a capital L, while the accessors use lineName.
     */
    public String getLineName() {
        return LineName;
    }

    public String getLineType() {
        return lineType;
    }

    public String getLineUuid() {
        return lineUuid;
    }

    public String getLng() {
        return lng;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationSequence() {
        return stationSequence;
    }

    public void setBusNumber(String busNumber) {
        this.busNumber = busNumber;
    }

    public void setBusSpeed(String busSpeed) {
        this.busSpeed = busSpeed;
    }

    public void setBusUuid(String busUuid) {
        this.busUuid = busUuid;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setClassifyUuid(String classifyUuid) {
        this.classifyUuid = classifyUuid;
    }

    public void setCounrse(String counrse) {
        this.counrse = counrse;
    }

    public void setGatherTime(String gatherTime) {
        this.gatherTime = gatherTime;
    }

    public void setInStation(String inStation) {
        this.inStation = inStation;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * No this. prefix is needed, because the field LineName and the parameter lineName differ only
     * in letter case.
     */
    public void setLineName(String lineName) {
        LineName = lineName;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setLineUuid(String lineUuid) {
        this.lineUuid = lineUuid;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationSequence(String stationSequence) {
        this.stationSequence = stationSequence;
    }

    /**
     * Arguments follow field declaration order: line name is third, lng comes before lat, and
     * capture time is last.
     */
    public RealTimeBusInfo(String lineUuid, String classifyUuid, String lineName, String classifyName, String lineType, String busUuid, String busNumber, String lng, String lat, String inStation, String stationSequence, String stationName, String busSpeed, String counrse, String gatherTime) {
        this.lineUuid = lineUuid;
        this.classifyUuid = classifyUuid;
        LineName = lineName;
        this.classifyName = classifyName;
        this.lineType = lineType;
        this.busUuid = busUuid;
        this.busNumber = busNumber;
        this.lng = lng;
        this.lat = lat;
        this.inStation = inStation;
        this.stationSequence = stationSequence;
        this.stationName = stationName;
        this.busSpeed = busSpeed;
        this.counrse = counrse;
        this.gatherTime = gatherTime;
    }
}
