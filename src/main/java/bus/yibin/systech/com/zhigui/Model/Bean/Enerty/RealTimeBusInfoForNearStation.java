/*
 * Holds the fifteen real-time vehicle fields plus two strings that relate the vehicle to a
 * station: distance difference and stop-sequence difference. The class does not extend
 * RealTimeBusInfo; it repeats those fields, so a change to one class does not carry over to the
 * other. All seventeen values stay unparsed strings, set through the seventeen-argument
 * constructor or the setters.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class RealTimeBusInfoForNearStation {
    private String lineUuid;
    private String classifyUuid;
    private String LineName;
    private String classifyName;
    private String lineType;
    private String busUuid;
    private String busNumber;
    private String lng;
    private String lat;
    private String inStation;
    private String stationSequence;
    private String stationName;
    private String busSpeed;
    private String counrse;
    private String gatherTime;
    //与站点的距离差
    private String stationDisDiff;
    //与站点的站序差
    private String stationSeqDiff;

    /**
     * All seventeen fields start null.
     */
    public RealTimeBusInfoForNearStation() {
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

    public String getInStation() {
        return inStation;
    }

    public String getLat() {
        return lat;
    }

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

    /**
     * Stored as a string, so ordering vehicles by nearness needs parsing first. Plain string
     * comparison would put "10" before "9".
     */
    public String getStationDisDiff() {
        return stationDisDiff;
    }

    public String getStationName() {
        return stationName;
    }

    /**
     * Also a string; nothing in this class computes it, so its sign and units are whatever the
     * supplier wrote.
     */
    public String getStationSeqDiff() {
        return stationSeqDiff;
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

    public void setLineName(String lineName) {
        // Assigns LineName without this., since the parameter differs from the field only in
        // letter case.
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

    public void setStationDisDiff(String stationDisDiff) {
        this.stationDisDiff = stationDisDiff;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationSeqDiff(String stationSeqDiff) {
        this.stationSeqDiff = stationSeqDiff;
    }

    public void setStationSequence(String stationSequence) {
        this.stationSequence = stationSequence;
    }

    /**
     * The first fifteen arguments match the order of RealTimeBusInfo's constructor; the two
     * station differences come last, distance before sequence.
     */
    public RealTimeBusInfoForNearStation(String lineUuid, String classifyUuid, String lineName, String classifyName, String lineType, String busUuid, String busNumber, String lng, String lat, String inStation, String stationSequence, String stationName, String busSpeed, String counrse, String gatherTime, String stationDisDiff, String stationSeqDiff) {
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
        this.stationDisDiff = stationDisDiff;
        this.stationSeqDiff = stationSeqDiff;
    }
}
