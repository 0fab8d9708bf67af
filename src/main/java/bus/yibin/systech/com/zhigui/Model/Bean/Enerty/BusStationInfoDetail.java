/*
 * Holds one station on a line plus live state. The constructor fills the station's position, line
 * ids, isUpDown, name, seq and stationTothis, while the selection flag, arrival flags and the
 * car's number and coordinates are set only through setters afterwards. Boolean fields named with
 * an is prefix get accessors without a second prefix, such as isArrive() and setArrive().
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class BusStationInfoDetail {

    private String lng;
    private String lineUid;
    private String classifyUuid;
    /**
     * A boxed Integer, so it can be null; assigning getIsUpDown() to an int throws
     * NullPointerException when it is unset.
     */
    private Integer isUpDown;
    private String stationTothis;
    private String stationName;
    private String lat;
    private int seq;
    /**
     * The explicit false matches the default; it is the only initialised field, and neither
     * constructor touches it.
     */
    private boolean isSelect = false;

    /**
     * These three flags and the car fields below are absent from both constructors, so they start
     * as false, null or 0.0 until a setter runs.
     */
    private boolean isInStation;
    private boolean isLeaveStation;
    private boolean isArrive;

    private String carNumber;
    /**
     * Car coordinates are doubles, while the station's lat and lng are strings, so distance maths
     * between the two needs parsing on the station side.
     */
    private double carLat;
    private double carLng;

    public BusStationInfoDetail() {
    }

    public double getCarLat() {
        return carLat;
    }

    public double getCarLng() {
        return carLng;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getClassifyUuid() {
        return classifyUuid;
    }

    public Integer getIsUpDown() {
        return isUpDown;
    }

    public String getLat() {
        return lat;
    }

    public String getLineUid() {
        return lineUid;
    }

    public String getLng() {
        return lng;
    }

    public int getSeq() {
        return seq;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationTothis() {
        return stationTothis;
    }

    public boolean isArrive() {
        return isArrive;
    }

    public boolean isInStation() {
        return isInStation;
    }

    public boolean isLeaveStation() {
        return isLeaveStation;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setArrive(boolean arrive) {
        isArrive = arrive;
    }

    public void setCarLat(double carLat) {
        this.carLat = carLat;
    }

    public void setCarLng(double carLng) {
        this.carLng = carLng;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setClassifyUuid(String classifyUuid) {
        this.classifyUuid = classifyUuid;
    }

    public void setInStation(boolean inStation) {
        isInStation = inStation;
    }

    public void setIsUpDown(Integer isUpDown) {
        this.isUpDown = isUpDown;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLeaveStation(boolean leaveStation) {
        isLeaveStation = leaveStation;
    }

    public void setLineUid(String lineUid) {
        this.lineUid = lineUid;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationTothis(String stationTothis) {
        this.stationTothis = stationTothis;
    }

    /**
     * Fills eight fields in field order; the select flag, arrival flags and car fields keep their
     * defaults.
     */
    public BusStationInfoDetail(String lng, String lineUid, String classifyUuid, Integer isUpDown, String stationTothis, String stationName, String lat, int seq) {
        this.lng = lng;
        this.lineUid = lineUid;
        this.classifyUuid = classifyUuid;
        this.isUpDown = isUpDown;
        this.stationTothis = stationTothis;
        this.stationName = stationName;
        this.lat = lat;
        this.seq = seq;
    }
}
