/*
 * Wraps a list of BusStationQuery results under one field. The one-argument constructor and
 * setBusStationQueryList both store the given reference directly, so callers can tell an empty
 * list from a null one.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusStationQuery;

import java.util.List;

public class BusStationQueryResp {
    private List<BusStationQuery> busStationQueryList;

    public List<BusStationQuery> getBusStationQueryList() {
        return busStationQueryList;
    }

    public void setBusStationQueryList(List<BusStationQuery> busStationQueryList) {
        this.busStationQueryList = busStationQueryList;
    }

    public BusStationQueryResp(List<BusStationQuery> busStationQueryList) {
        this.busStationQueryList = busStationQueryList;
    }

    public BusStationQueryResp() {
    }
}
