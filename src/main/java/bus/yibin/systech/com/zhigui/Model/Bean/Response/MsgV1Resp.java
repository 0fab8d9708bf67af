/*
 * Groups messages into three separately typed lists (system, trade and active) held side by side
 * in one bean. Each list is set through its own setter or the three-argument constructor and
 * returned by reference, with no copying or merging. Any list not supplied stays null, so callers
 * must handle null for each one independently.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgActive;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgSystem;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgTrade;

import java.util.List;

public class MsgV1Resp {
    private List<MsgSystem> systemTidings;
    private List<MsgTrade> tradeTidings;
    private List<MsgActive> activeTidings;

    public List<MsgActive> getActiveTidings() {
        return activeTidings;
    }

    public List<MsgSystem> getSystemTidings() {
        return systemTidings;
    }

    public List<MsgTrade> getTradeTidings() {
        return tradeTidings;
    }

    public void setActiveTidings(List<MsgActive> activeTidings) {
        this.activeTidings = activeTidings;
    }

    public void setSystemTidings(List<MsgSystem> systemTidings) {
        this.systemTidings = systemTidings;
    }

    public void setTradeTidings(List<MsgTrade> tradeTidings) {
        this.tradeTidings = tradeTidings;
    }

    /**
     * Parameters come in the order system, trade, active; because the element types differ,
     * passing the lists in the wrong order does not compile.
     */
    public MsgV1Resp(List<MsgSystem> systemTidings, List<MsgTrade> tradeTidings, List<MsgActive> activeTidings) {
        this.systemTidings = systemTidings;
        this.tradeTidings = tradeTidings;
        this.activeTidings = activeTidings;
    }

    public MsgV1Resp() {
    }
}
