/*
 * Flattens every segment of a planning scheme into one list of stops, in segment order. It calls
 * PlanningDetail.changePlanningDetails once for each segment.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty.lineplanning;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.SchemeResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.SubsectionData;

import java.util.ArrayList;
import java.util.List;

/**
 * describe  ui层用的数据实体类。
 */

public class UiDataChange {

    public static List<PlanningDetail> schemeChangePlanningDetails(SchemeResp schemeResp) {
        List<PlanningDetail> planningDetails = new ArrayList<>();
        for (int index = 0; index < schemeResp.getTransferInfo().size(); index++) {
            SubsectionData subsectionData = schemeResp.getTransferInfo().get(index);
            boolean isNeedTransfer;
            // Only the last segment ends with needTransfer false; every earlier segment is marked
            // as ending in a transfer. An empty transfer list gives an empty result.
            if (index == schemeResp.getTransferInfo().size() - 1) {
                isNeedTransfer = false;
            } else {
                isNeedTransfer = true;
            }
            planningDetails.addAll(PlanningDetail.changePlanningDetails(subsectionData, isNeedTransfer));
        }
        return planningDetails;
    }

}
