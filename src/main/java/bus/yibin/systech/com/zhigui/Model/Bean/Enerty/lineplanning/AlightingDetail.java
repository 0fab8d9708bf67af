/*
 * Holds the stop where a rider leaves one planned bus segment, and whether another segment follows
 * it; both values are set once at construction.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning;

/**
 * describe  下车详情
 */

public class AlightingDetail extends PlanningDetail {

    private final boolean isNeedTransfer;


    public AlightingDetail(String stationName, boolean isNeedTransfer, String lineColor) {
        super(stationName, lineColor);
        this.isNeedTransfer = isNeedTransfer;
    }

    public boolean isNeedTransfer() {
        return isNeedTransfer;
    }
}
