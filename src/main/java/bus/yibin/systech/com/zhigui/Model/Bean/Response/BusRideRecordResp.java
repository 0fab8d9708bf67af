/*
 * Pairs an int total with a list of BusRideRecord entries and implements Serializable. For the
 * object to be written, the stored list and its records must also be serializable at run time;
 * otherwise writing fails with NotSerializableException.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusRideRecord;

import java.io.Serializable;
import java.util.List;

public class BusRideRecordResp implements Serializable {
    /**
     * Held apart from data, so it can differ from data.size(); nothing here keeps the two equal.
     */
    private int total;
    private List<BusRideRecord> data;

    public List<BusRideRecord> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<BusRideRecord> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public BusRideRecordResp(int total, List<BusRideRecord> data) {
        this.total = total;
        this.data = data;
    }

    public BusRideRecordResp() {
    }
}
