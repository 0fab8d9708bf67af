/*
 * Describes one route line with plain strings for its code, name, path code and direction marker,
 * plus the list of its BaseStation entries. It can be built in one step with the all-field
 * constructor, or built empty and filled field by field through the setters.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BaseStation;

import java.util.List;

public class BaseLineResp {
    private String lineCode;
    private String lineName;
    private String pathCode;
    /**
     * Kept as a String, not a boolean; no code here checks which values it may hold.
     */
    private String isUpDown;
    /**
     * Stored and returned as the same reference, so changes made through the list from getStations
     * show in this object.
     */
    private List<BaseStation> stations;

    public String getIsUpDown() {
        return isUpDown;
    }

    public String getLineCode() {
        return lineCode;
    }

    public String getLineName() {
        return lineName;
    }

    public String getPathCode() {
        return pathCode;
    }

    public List<BaseStation> getStations() {
        return stations;
    }

    public void setIsUpDown(String isUpDown) {
        this.isUpDown = isUpDown;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setPathCode(String pathCode) {
        this.pathCode = pathCode;
    }

    public void setStations(List<BaseStation> stations) {
        this.stations = stations;
    }

    /**
     * Assigns the arguments in declaration order; isUpDown comes before stations, which matters
     * when arguments are passed by position.
     */
    public BaseLineResp(String lineCode, String lineName, String pathCode, String isUpDown, List<BaseStation> stations) {
        this.lineCode = lineCode;
        this.lineName = lineName;
        this.pathCode = pathCode;
        this.isUpDown = isUpDown;
        this.stations = stations;
    }

    public BaseLineResp() {
    }
}
