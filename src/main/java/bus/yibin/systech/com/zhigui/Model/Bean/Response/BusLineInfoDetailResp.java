/*
 * Wraps a single BusLineInfoDetail under the field data; the one-argument constructor and setData
 * both replace it, and the no-argument constructor leaves it null.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineInfoDetail;

public class BusLineInfoDetailResp {
    private BusLineInfoDetail data;

    public BusLineInfoDetail getData() {
        return data;
    }

    public void setData(BusLineInfoDetail data) {
        this.data = data;
    }

    public BusLineInfoDetailResp(BusLineInfoDetail data) {
        this.data = data;

    }

    public BusLineInfoDetailResp() {
    }
}
