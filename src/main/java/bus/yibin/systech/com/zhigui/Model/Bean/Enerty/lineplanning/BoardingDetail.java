/*
 * Holds the stop where a rider boards a planned bus segment, with a heading label, a station count
 * and a fold flag. Only the fold flag can change after construction.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning;

/**
 * describe  上车详情
 */

public class BoardingDetail extends PlanningDetail {

    private final String headingDirection;
    /**
     * PlanningDetail sets this to the index of the segment's last station, so a segment with 5
     * stations gives 4.
     */
    private final int routeSite;

    /**
     * Starts as true when PlanningDetail builds the entry, and only setFold changes it.
     */
    private boolean isFold;

    public BoardingDetail(String stationName, String headingDirection, int routeSite, boolean isFold, String lineColor) {
        super(stationName, lineColor);
        this.headingDirection = headingDirection;
        this.routeSite = routeSite;
        this.isFold = isFold;
    }

    public String getHeadingDirection() {
        return headingDirection;
    }

    public boolean getIsFold() {
        return isFold;
    }

    public int getRouteSite() {
        return routeSite;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

}
