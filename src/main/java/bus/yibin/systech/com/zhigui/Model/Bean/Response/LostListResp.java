/*
 * Pairs an int total with a list of LostList entries in a serializable bean. The stored list and
 * its elements must be serializable at run time for the whole object to be written.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LostList;

import java.io.Serializable;
import java.util.List;

public class LostListResp implements Serializable {
    /**
     * Not derived from data; it keeps whatever the constructor or setTotal gave it, and defaults
     * to 0.
     */
    private int total;
    private List<LostList> data;

    public List<LostList> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<LostList> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public LostListResp(int total, List<LostList> data) {
        this.total = total;
        this.data = data;
    }

    public LostListResp() {
    }
}
