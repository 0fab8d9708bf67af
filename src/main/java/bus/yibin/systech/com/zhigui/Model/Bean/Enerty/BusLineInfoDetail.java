/*
 * Holds one bus line's detail as a mutable bean: its name and id strings, classify fields, first
 * and last times, price, station count, end stations and an ordered list of BusStationInfoDetail
 * entries. Every value is kept exactly as set, with no parsing or checks.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.util.List;

public class BusLineInfoDetail {

    /**
     * firstTime, lastTime, stationSum and linePrice are all strings, so any caller that compares
     * times or adds prices must parse them and handle null or malformed text itself.
     */
    private String firstTime;
    private String lastTime;
    private String classify_uuid;
    private String classify_name;
    private String stationSum;
    private String stationFirst;
    private String line_name;
    private String line_uid;
    private String stationLast;
    private String linePrice;
    /**
     * Held by reference: getStationList returns the same list object that was set, so changes made
     * through either side are visible to the other, and it stays null until set.
     */
    private List<BusStationInfoDetail> stationList;

    /**
     * Leaves every field null; callers read back null until the matching setter runs.
     */
    public BusLineInfoDetail() {
    }

    public String getClassify_name() {
        return classify_name;
    }

    public String getClassify_uuid() {
        return classify_uuid;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public String getLine_name() {
        return line_name;
    }

    public String getLine_uid() {
        return line_uid;
    }

    public String getStationFirst() {
        return stationFirst;
    }

    public String getStationLast() {
        return stationLast;
    }

    public List<BusStationInfoDetail> getStationList() {
        return stationList;
    }

    public String getStationSum() {
        return stationSum;
    }

    public void setClassify_name(String classify_name) {
        this.classify_name = classify_name;
    }

    public void setClassify_uuid(String classify_uuid) {
        this.classify_uuid = classify_uuid;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    public void setLine_uid(String line_uid) {
        this.line_uid = line_uid;
    }

    public void setStationFirst(String stationFirst) {
        this.stationFirst = stationFirst;
    }

    public void setStationLast(String stationLast) {
        this.stationLast = stationLast;
    }

    public void setStationList(List<BusStationInfoDetail> stationList) {
        this.stationList = stationList;
    }

    public void setStationSum(String stationSum) {
        this.stationSum = stationSum;
    }

    /**
     * Argument order differs from field order: stationList comes sixth, between stationSum and
     * stationFirst, so positional calls must follow this signature rather than the field list.
     */
    public BusLineInfoDetail(String firstTime, String lastTime, String classify_uuid, String classify_name, String stationSum, List<BusStationInfoDetail> stationList, String stationFirst, String line_name, String line_uid, String stationLast, String linePrice) {
        this.firstTime = firstTime;
        this.lastTime = lastTime;
        this.classify_uuid = classify_uuid;
        this.classify_name = classify_name;
        this.stationSum = stationSum;
        this.stationList = stationList;
        this.stationFirst = stationFirst;
        this.line_name = line_name;
        this.line_uid = line_uid;
        this.stationLast = stationLast;
        this.linePrice = linePrice;
    }
}
