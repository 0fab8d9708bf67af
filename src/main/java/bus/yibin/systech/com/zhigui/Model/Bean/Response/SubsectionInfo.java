/*
 * Holds one subsection's sequence value and its station list, both stored as given by the setters
 * or the two-argument constructor.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SubStation;

import java.util.List;

/**
 * 分段数据类
 */

public class SubsectionInfo {
    /**
     * The sequence is text, so sorting on it as a string puts "10" before "2"; parse it to order
     * subsections by number.
     */
    private String subsectionSeq; //分段的seq，目前由0开始
    private List<SubStation> stationList; //站点集合

    public SubsectionInfo() {
    }

    public List<SubStation> getStationList() {
        return stationList;
    }

    public String getSubsectionSeq() {
        return subsectionSeq;
    }

    public void setStationList(List<SubStation> stationList) {
        this.stationList = stationList;
    }

    public void setSubsectionSeq(String subsectionSeq) {
        this.subsectionSeq = subsectionSeq;
    }

    public SubsectionInfo(String subsectionSeq, List<SubStation> stationList) {
        this.subsectionSeq = subsectionSeq;
        this.stationList = stationList;
    }
}
