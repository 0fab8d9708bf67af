/*
 * Pairs a count with a list of WalletRecord entries. total is stored as given and is not checked
 * against the list size.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.WalletRecord;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes the list, so each WalletRecord in it must itself be
 * Serializable.
 */
public class WalletRecordResp implements Serializable{

    private int total;
    private List<WalletRecord> data;

    /**
     * Leaves total at 0 and data null.
     */
    public WalletRecordResp() {
    }

    public List<WalletRecord> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<WalletRecord> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public WalletRecordResp(int total, List<WalletRecord> data) {

        this.total = total;
        this.data = data;
    }


}
