/*
 * Describes one line's route as subsections with their stations, plus branch data and a
 * separate-display flag. Both start-point checks compare each subsection's start id with the first
 * one's. The second check also ignores a differing start found in every subsection's station list,
 * and it caches its answer. clone gives the copy its own list of cloned subsections. Most methods
 * iterate subsectionInfo without a null check, so it must be set first.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SubSection;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时段详细路线返回类
 */

public class ResponseLineMap implements Cloneable {
    private String lineName; //路线名称
    /**
     * Null unless set; clone copies it with new ArrayList, and gives an empty list when it is
     * null.
     */
    private ArrayList<String> bifurcateStationInfo; //分岔站点 返回格式：第一个数据是分岔站点的id，第二个是数据都是该站点到终点的分段
    private ArrayList<SubSection> subsectionInfo; //分段站点信息
    private String separateDisplayFlag = "0";//是否单独显示，0 不单独显示，1 要单独显示
    /**
     * Null means not yet computed; isExistMultipleStartPoint2 fills it once, setSubsectionInfo
     * does not reset it, and clone carries it over through super.clone.
     */
    private Boolean isExistMultipleStart = null;

    /**
     * Returns true only if every subsection's station list contains a SiteData built from
     * stationId, so the match rests on SiteData equality; with no subsections it returns true.
     */
    private boolean isInclude(String stationId) {

        for (SubSection subSection : subsectionInfo) {
            if (!subSection.getStationList().contains(new SiteData(stationId))) {
                return false;
            }
        }
        return true;
    }

    public List<String> getBifurcateStationInfo() {
        return bifurcateStationInfo;
    }

    public String getLineName() {
        return lineName;
    }

    public ArrayList<SubSection> getSubsectionInfo() {
        return subsectionInfo;
    }

    /**
     * Example: start ids A, A, B give true at the third subsection; A, A, or a single subsection,
     * or an empty list, give false.
     */
    public boolean isExistMultipleStartPoint() {
        boolean res = false;
        String tmp = null;
        for (SubSection subSection : subsectionInfo) {
            if (tmp == null) {
                tmp = subSection.getStartPointId();
            } else {
                res = !tmp.equals(subSection.getStartPointId());
                if (res)
                    break;
            }
        }
        return res;
    }

    /**
     * 是否存在多个起点，即多个分段的起点是否一样，如果不一样，则存在。
     * 但是针对有1与2，1与3 起点相同，但是2与3 起点不同的情况
     *
     * @return 是否存在
     */
    public boolean isExistMultipleStartPoint2() {
        if (isExistMultipleStart == null) {
            isExistMultipleStart = false;
            String tmp = null;
            for (int i = 0; i < subsectionInfo.size(); i++) {
                SubSection subSection = subsectionInfo.get(i);

                if (tmp == null) {
                    tmp = subSection.getStartPointId();
                } else {
                    String temp = subSection.getStartPointId();
                    // Example: starts A, A, C where station C is in every subsection's list give
                    // false; if one list lacks C, the result is true.
                    if (!tmp.equals(temp) && !isInclude(temp)) {
                        isExistMultipleStart = true;
                        break;
                    }
                }
            }
        }
        return isExistMultipleStart;
    }

    /**
     * 判断这条线路是否需要独立显示
     *
     * @return 是否独立显示
     */

    public boolean isSeparateDisplay() {
        // separateDisplayFlag defaults to "0", so this is false until it is set to "1"; passing
        // null to setSeparateDisplayFlag makes this call throw.
        return separateDisplayFlag.equals("1");
    }

    public void setBifurcateStationInfo(ArrayList<String> bifurcateStationInfo) {
        this.bifurcateStationInfo = bifurcateStationInfo;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setSeparateDisplayFlag(String separateDisplayFlag) {
        this.separateDisplayFlag = separateDisplayFlag;
    }

    public void setSubsectionInfo(ArrayList<SubSection> subsectionInfo) {
        this.subsectionInfo = subsectionInfo;
    }

    public ResponseLineMap() {

    }

    @Override
    public ResponseLineMap clone() {
        try {
            ResponseLineMap copy = (ResponseLineMap) super.clone();
            copy.setLineName(lineName);
            copy.setBifurcateStationInfo(bifurcateStationInfo == null ? new ArrayList<>() : new ArrayList<>(bifurcateStationInfo));
            // The copy gets a new list of cloned SubSection objects rather than sharing the
            // original list.
            ArrayList<SubSection> tmp = new ArrayList<>(subsectionInfo.size());
            for (SubSection subSection1 : subsectionInfo) {
                tmp.add(subSection1.clone());
            }
            copy.setSubsectionInfo(tmp);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot occur while the class implements Cloneable, so it is rethrown as an error
            // instead of being declared.
            throw new AssertionError();
        }
    }

    public ResponseLineMap(String lineName, ArrayList<SubSection> subsectionInfo) {
        this.lineName = lineName;
        this.subsectionInfo = subsectionInfo;
    }
}
