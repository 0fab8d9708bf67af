/*
 * Pairs an int total with a list of HistoryInvoiceBean entries. It follows the same
 * total-plus-data shape as the other list wrappers, with a two-argument constructor and per-field
 * setters.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.HistoryInvoiceBean;

import java.util.List;

public class HistoryInvoice {
    /**
     * Starts at 0 and changes only through the constructor or setTotal, never from the size of
     * data.
     */
    private int total;
    private List<HistoryInvoiceBean> data;

    public List<HistoryInvoiceBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<HistoryInvoiceBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public HistoryInvoice(int total, List<HistoryInvoiceBean> data) {
        this.total = total;
        this.data = data;
    }

    public HistoryInvoice() {
    }
}
