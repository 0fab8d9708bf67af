package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Asks for the stations near a place.
 */
public class BusNearStationQueryReq {
    private String lat;
    private String lng;

    public BusNearStationQueryReq() {
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
