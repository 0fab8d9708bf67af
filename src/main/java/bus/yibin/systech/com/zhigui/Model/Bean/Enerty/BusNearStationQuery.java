/*
 * Describes one station near a position: code, id, name, seq and coordinates as strings, a double
 * distance, an int stationTothis, and the list of BusLineQueryForNearStation lines at that
 * station. Callers reach the lines through getLineList, so station and line data travel together
 * as one object tree.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.util.List;

public class BusNearStationQuery {

    private String stationCode;
    /**
     * lng and lat are strings while distance is a double, so any maths on the coordinates must
     * parse them first; Double.parseDouble throws on null or empty text.
     */
    private String lng;
    private double distance;
    private String stationUuid;
    private int stationTothis;
    private String stationName;
    private String stationSeq;
    private String lat;
    /**
     * Null until set; the setter stores the caller's list itself, not a copy.
     */
    private List<BusLineQueryForNearStation> lineList;

    public BusNearStationQuery() {
    }

    public double getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public List<BusLineQueryForNearStation> getLineList() {
        return lineList;
    }

    public String getLng() {
        return lng;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationSeq() {
        return stationSeq;
    }

    public int getStationTothis() {
        return stationTothis;
    }

    public String getStationUuid() {
        return stationUuid;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLineList(List<BusLineQueryForNearStation> lineList) {
        this.lineList = lineList;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationSeq(String stationSeq) {
        this.stationSeq = stationSeq;
    }

    public void setStationTothis(int stationTothis) {
        this.stationTothis = stationTothis;
    }

    public void setStationUuid(String stationUuid) {
        this.stationUuid = stationUuid;
    }

    /**
     * lineList is the fifth argument, between stationUuid and stationTothis, rather than last as
     * in the field list, and the double distance comes third.
     */
    public BusNearStationQuery(String stationCode, String lng, double distance, String stationUuid, List<BusLineQueryForNearStation> lineList, int stationTothis, String stationName, String stationSeq, String lat) {
        this.stationCode = stationCode;
        this.lng = lng;
        this.distance = distance;
        this.stationUuid = stationUuid;
        this.lineList = lineList;
        this.stationTothis = stationTothis;
        this.stationName = stationName;
        this.stationSeq = stationSeq;
        this.lat = lat;
    }
}
