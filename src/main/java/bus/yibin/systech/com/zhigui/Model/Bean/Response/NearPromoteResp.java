/*
 * Wraps the list of nearby promotions for a station; with no setter or constructor, the list stays
 * null unless assigned reflectively.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.NearPromote;

import java.util.List;

/**
 * 站点优惠内容返回类
 */

public class NearPromoteResp {
    private List<NearPromote> stationNearPromote;

    public List<NearPromote> getStationNearPromote() {
        return stationNearPromote;
    }
}
