/*
 * Pairs a total count with a list of NetworkInfo entries; nothing here ties total to data.size(),
 * so the count and the list length can differ.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.NetworkInfo;

import java.util.List;

/**
 * 网点信息返回类
 */

public class NetworkResp {
    private int total;
    private List<NetworkInfo> data;

    public NetworkResp() {
    }

    public List<NetworkInfo> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<NetworkInfo> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public NetworkResp(int total, List<NetworkInfo> data) {
        this.total = total;
        this.data = data;
    }
}
