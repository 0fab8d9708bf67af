/*
 * Identifies one station by id, name, code and string coordinates, with no line or distance data
 * attached.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class BusStationQuery {

    private String stationUuid;
    private String stationName;
    private String stationCode;
    /**
     * Coordinates are text, so callers must parse them before any numeric use.
     */
    private String lng;
    private String lat;

    /**
     * Leaves all five fields null.
     */
    public BusStationQuery() {
    }

    public String getLat() {
        return lat;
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

    public String getStationUuid() {
        return stationUuid;
    }

    public void setLat(String lat) {
        this.lat = lat;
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

    public void setStationUuid(String stationUuid) {
        this.stationUuid = stationUuid;
    }

    /**
     * Arguments follow the field order, id first and lat last; lng comes before lat here, as in
     * every constructor in this package that takes both.
     */
    public BusStationQuery(String stationUuid, String stationName, String stationCode, String lng, String lat) {
        this.stationUuid = stationUuid;
        this.stationName = stationName;
        this.stationCode = stationCode;
        this.lng = lng;
        this.lat = lat;
    }
}
