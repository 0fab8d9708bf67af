/*
 * Pairs a count with a list of oderdetailBean records. total is stored as given and is never
 * derived from or checked against the list size.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import java.util.List;

public class ValiableOpenInvoice {

    private int total;
    private List<oderdetailBean> data;

    /**
     * Leaves total at 0 and data null, so callers must handle a null list.
     */
    public ValiableOpenInvoice() {
    }

    public List<oderdetailBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<oderdetailBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ValiableOpenInvoice(int total, List<oderdetailBean> data) {

        this.total = total;
        this.data = data;
    }
}
