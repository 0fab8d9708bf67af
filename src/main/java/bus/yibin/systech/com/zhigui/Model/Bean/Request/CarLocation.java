/*
 * Holds a snapshot of one vehicle on a line: its current and next stops, terminus codes and names,
 * coordinates, speed, direction and branch flags, and two station-state booleans. Every value goes
 * through a getter and setter with no checks. The class is Serializable.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Request;

import java.io.Serializable;

public class CarLocation implements Serializable {


    /**
     * current : current_test
     * from_terminus : from_terminus_test
     * from_terminus_name : from_terminus_name_test
     * isUpDown : 1
     * is_branch_line : 0
     * latitude : 1
     * line_code : line_code_test
     * longitude : 1
     * next : next_test
     * path_code : path_code_test
     * speed : 1
     * to_terminus : to_terminus_test
     * to_terminus_name : to_terminus_name_test
     * tramCode : tramCode_test
     */

    private String current;
    private String fromTerminus;
    private String fromTerminusName;
    /**
     * Defaults to "0" rather than null, so getIsBranchLine returns "0" when the value was never
     * set.
     */
    private String isBranchLine = "0";
    /**
     * Stored as a String here, unlike the Integer flag in BusLineInfoDetailReq.
     */
    private String isUpDown;
    /**
     * Latitude and longitude are primitive doubles, so they read 0.0 when never set.
     */
    private double latitude;
    private String lineCode;
    private double longitude;
    private String next;
    private String pathCode;
    /**
     * A primitive int that reads 0 when unset, so any fractional speed must be truncated before
     * setSpeed.
     */
    private int speed;
    private String toTerminus;
    private String toTerminusName;
    private String tramCode;
    /**
     * atStation and leaveStation are separate flags and both default to false. Nothing here stops
     * both from being true at once.
     */
    private boolean atStation;

    private boolean leaveStation;

    public String getCurrent() {
        return current;
    }

    public String getFromTerminus() {
        return fromTerminus;
    }

    public String getFromTerminusName() {
        return fromTerminusName;
    }

    public String getIsBranchLine() {
        return isBranchLine;
    }

    public String getIsUpDown() {
        return isUpDown;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLineCode() {
        return lineCode;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNext() {
        return next;
    }

    public String getPathCode() {
        return pathCode;
    }

    public int getSpeed() {
        return speed;
    }

    public String getToTerminus() {
        return toTerminus;
    }

    public String getToTerminusName() {
        return toTerminusName;
    }

    public String getTramCode() {
        return tramCode;
    }

    public boolean isAtStation() {
        return atStation;
    }

    public boolean isLeaveStation() {
        return leaveStation;
    }

    public void setAtStation(boolean atStation) {
        this.atStation = atStation;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setFromTerminus(String fromTerminus) {
        this.fromTerminus = fromTerminus;
    }

    public void setFromTerminusName(String fromTerminusName) {
        this.fromTerminusName = fromTerminusName;
    }

    public void setIsBranchLine(String isBranchLine) {
        this.isBranchLine = isBranchLine;
    }

    public void setIsUpDown(String isUpDown) {
        this.isUpDown = isUpDown;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLeaveStation(boolean leaveStation) {
        this.leaveStation = leaveStation;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPathCode(String pathCode) {
        this.pathCode = pathCode;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setToTerminus(String toTerminus) {
        this.toTerminus = toTerminus;
    }

    public void setToTerminusName(String toTerminusName) {
        this.toTerminusName = toTerminusName;
    }

    public void setTramCode(String tramCode) {
        this.tramCode = tramCode;
    }
}
