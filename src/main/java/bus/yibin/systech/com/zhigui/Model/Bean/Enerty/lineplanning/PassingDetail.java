/*
 * Holds one station in the middle of a planned bus segment, between the boarding and alighting
 * stops.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning;

/**
 * describe  经过的一站详情
 */

public class PassingDetail extends PlanningDetail {


    public PassingDetail(String stationName, String lineColor) {
        super(stationName, lineColor);
    }

}
