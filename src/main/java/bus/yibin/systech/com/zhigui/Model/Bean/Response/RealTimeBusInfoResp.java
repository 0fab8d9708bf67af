/*
 * Wraps the list of live arrival entries in the field BusList; both the setter and the constructor
 * store the given list by reference.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Response;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RealTimeBusInfo;

import java.util.List;

/**
 * 实时到站返回类
 */
public class RealTimeBusInfoResp {
    private List<RealTimeBusInfo> BusList;

    public RealTimeBusInfoResp() {
    }

    public List<RealTimeBusInfo> getBusList() {
        return BusList;
    }

    public void setBusList(List<RealTimeBusInfo> busList) {
        BusList = busList;
    }

    public RealTimeBusInfoResp(List<RealTimeBusInfo> busList) {
        BusList = busList;
    }
}
