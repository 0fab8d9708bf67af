/*
 * Turns one route segment from a planning response into an ordered list of display entries. The
 * list has a boarding entry first, a passing entry for each middle station, and an alighting entry
 * last. The three subclasses share the station name and line color held here. The static factories
 * read the segment's station list by position, so the list's order decides which station boards
 * and which alights.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.PassingStation;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.SubsectionData;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * describe  行程详情
 */

public abstract class PlanningDetail implements Serializable {

    private final String stationName;
    private final String lineColor;

    public PlanningDetail(String stationName, String lineColor) {
        this.stationName = stationName;
        this.lineColor = lineColor;
    }

    private static AlightingDetail changeAlightingDetail(PassingStation stationDetail, boolean isNeedTransfer, String lineColor) {

        return new AlightingDetail(stationDetail.getStationName(),
                isNeedTransfer, lineColor);
    }

    /**
     * Builds the heading label from the line type. Type "0" keeps the full line name. Any other
     * type removes Chinese characters from the name through StringUtils and appends the branch
     * marker 支. Both forms then add the direction text.
     */
    private static BoardingDetail changeBoardingDetail(SubsectionData subsectionData) {
        String headingDirection;
        // equals is called on the line type itself, so a null type throws NullPointerException
        // here.
        if (subsectionData.getLineType().equals("0")) {
            headingDirection = subsectionData.getLineName() + "  " + "(" +
                    "开往" + subsectionData.getLineDirection() + "方向" + ")";
        } else {
            headingDirection = StringUtils.removeChinese(subsectionData.getLineName()) + "支" +
                    " " + "(" + "开往" + subsectionData.getLineDirection() + "方向" + ")";
        }

        // The first station in the list is the boarding point; an empty station list throws
        // IndexOutOfBoundsException here.
        PassingStation boardingPoint = subsectionData.getPassStation().get(0);
        // The last index of the station list, so 4 stations give routeSite 3.
        int routeSite = subsectionData.getPassStation().size()-1;

        return new BoardingDetail(boardingPoint.getStationName(), headingDirection, routeSite,
                true, subsectionData.getLineColor());
    }


    /**
     * With n stations (n ≥ 2) this returns n entries. For example, 4 stations give boarding(0),
     * passing(1), passing(2), alighting(3). With exactly one station the loop is skipped, and that
     * station becomes both the boarding and the alighting entry, so the list holds 2 entries.
     */
    public static List<PlanningDetail> changePlanningDetails(SubsectionData subsectionData, boolean isNeedTransfer) {
        List<PlanningDetail> planningDetails = new ArrayList<>();
        //获得上车详情
        BoardingDetail boardingDetail = changeBoardingDetail(subsectionData);
        planningDetails.add(boardingDetail);
        //获得经过站点详情
        for (int index = 1; index < subsectionData.getPassStation().size() - 1; index++) {
            String stationName = subsectionData.getPassStation().get(index).getStationName();
            planningDetails.add(new PassingDetail(stationName, subsectionData.getLineColor()));
        }
        //获得下车详情
        AlightingDetail alightingDetail = changeAlightingDetail(subsectionData.getPassStation()
                .get(subsectionData.getPassStation().size() - 1), isNeedTransfer, subsectionData.getLineColor());
        planningDetails.add(alightingDetail);
        return planningDetails;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getStationName() {
        return stationName;
    }
}
