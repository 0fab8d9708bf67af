/*
 * Holds a single station name, set only by its constructor. It has no getter, setter or
 * no-argument constructor.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

public class StationNearPromoteReq {
    private String stationName;

    public StationNearPromoteReq(String name) {
        this.stationName = name;
    }
}
