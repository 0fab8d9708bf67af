/*
 * Result variant that holds a list of nearby promotions and never hands out a null list.
 */
package bus.yibin.systech.com.zhigui.result;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.NearPromote;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NearPromoteResp;

import java.util.ArrayList;
import java.util.List;

public class NeatPromoteStatus implements Result<NearPromoteResp> {
    private final List<NearPromote> promotes;

    public NeatPromoteStatus(List<NearPromote> result) {
        this.promotes = result;
    }

    public List<NearPromote> getPromotes() {
        // A null list gives a new empty ArrayList on each call, so anything added to that list is
        // not kept.
        return promotes == null ? new ArrayList<NearPromote>() : promotes;
    }

    @Override
    public String toString() {
        return "StationNeatPromoteStatus{" +
                "result=" + promotes +
                '}';
    }
}
