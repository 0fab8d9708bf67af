/*
 * Groups an ordered list of stations under a sub-line sequence string, and can copy itself so the
 * copy's station list can change without touching the original. hashCode uses only subsectionSeq.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.util.ArrayList;
import java.util.List;

public class SubSection implements Cloneable {
    private String subsectionSeq;           //子线路顺序
    private ArrayList<SiteData> stationList;


    public SubSection() {
    }

    public SubSection(String subsectionSeq, ArrayList<SiteData> stationList) {
        this.subsectionSeq = subsectionSeq;
        this.stationList = stationList;
    }

    /**
     * Needs a non-empty station list. The first station's ID is taken as the start point.
     */
    public String getStartPointId() {
        return stationList.get(0).getSTATION_ID();
    }

    public List<SiteData> getStationList() {
        return stationList;
    }

    public String getSubsectionSeq() {
        return subsectionSeq;
    }
    @Override
    public int hashCode() {
        // subsectionSeq must be non-null here.
        return subsectionSeq.hashCode();
    }
    public boolean isMainSubSection() {
        // Only the exact string "1" counts as the main sub-section; subsectionSeq must be
        // non-null.
        return subsectionSeq.equals("1");
    }

    public void setStationList(ArrayList<SiteData> stationList) {
        this.stationList = stationList;
    }

    public void setSubsectionSeq(String subsectionSeq) {
        this.subsectionSeq = subsectionSeq;
    }

    @Override
    public SubSection clone() {
        try {
            // A new list holding the same SiteData objects. Adding or removing stations on the
            // clone leaves this list unchanged, but editing a station is seen by both.
            ArrayList<SiteData> clonelists = new ArrayList<>(stationList);
            SubSection clone = (SubSection) super.clone();
            clone.setStationList(clonelists);
            clone.setSubsectionSeq(subsectionSeq);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
