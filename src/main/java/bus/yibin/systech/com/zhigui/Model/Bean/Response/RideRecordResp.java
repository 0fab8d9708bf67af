/*
 * Holds one page of ride records with a separate total count; total is not derived from
 * data.size(), so the two may differ, and both are stored as given.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RideRecord;

import java.io.Serializable;
import java.util.List;

/**
 * 乘车记录类
 */

public class RideRecordResp implements Serializable{
    private int total; //总共的条目

    public RideRecordResp() {
    }

    public List<RideRecord> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<RideRecord> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private List<RideRecord> data; //当前页面的数据项

    public RideRecordResp(int total, List<RideRecord> data) {
        this.total = total;
        this.data = data;
    }
}
