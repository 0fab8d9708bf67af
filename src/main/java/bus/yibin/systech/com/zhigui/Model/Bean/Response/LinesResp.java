/*
 * Pairs an int total with a list of LineInfo entries in a serializable bean. The stored list and
 * its elements must be serializable at run time for the whole object to be written.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineInfo;

import java.io.Serializable;
import java.util.List;

public class LinesResp implements Serializable {
    /**
     * Independent of data.size(); nothing here keeps them equal, and it defaults to 0.
     */
    private int total;
    private List<LineInfo> data;

    public List<LineInfo> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<LineInfo> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public LinesResp(int total, List<LineInfo> data) {
        this.total = total;
        this.data = data;
    }

    public LinesResp() {
    }
}
