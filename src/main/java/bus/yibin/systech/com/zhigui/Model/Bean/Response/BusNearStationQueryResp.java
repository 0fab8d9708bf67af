/*
 * Wraps one BusNearStationQuery object under stationList; despite the plural name the field holds
 * a single object, not a list, and it is null until set.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusNearStationQuery;

public class BusNearStationQueryResp {
    private BusNearStationQuery stationList;

    public BusNearStationQuery getStationList() {
        return stationList;
    }

    public void setStationList(BusNearStationQuery stationList) {
        this.stationList = stationList;
    }

    public BusNearStationQueryResp(BusNearStationQuery stationList) {
        this.stationList = stationList;
    }

    public BusNearStationQueryResp() {
    }
}
