/*
 * Request body for planning a trip between two stations. Both ids are fixed at construction and
 * never read back here.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

/**
 * Trip planning between two stations.
 */
public class CalculateReq {
    private String startStationId;
    private String endStationId;

    public CalculateReq(String startStationId, String endStationId) {
        this.startStationId = startStationId;
        this.endStationId = endStationId;
    }
}
