/*
 * Wraps a list of BusLineQuery results; the list passed to the constructor or setter is stored as
 * given, and it stays null if the no-argument constructor is used and no setter is called.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineQuery;

import java.util.List;

public class BusLineQueryResp {
    private List<BusLineQuery> lineQueryList;

    public List<BusLineQuery> getLineQueryList() {
        return lineQueryList;
    }

    public void setLineQueryList(List<BusLineQuery> lineQueryList) {
        this.lineQueryList = lineQueryList;
    }

    public BusLineQueryResp(List<BusLineQuery> lineQueryList) {
        this.lineQueryList = lineQueryList;
    }

    public BusLineQueryResp() {
    }
}
