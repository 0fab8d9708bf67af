/*
 * Receives the current list of real-time bus entries, or an error message.
 */
package bus.yibin.systech.com.zhigui.mvp.view;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RealTimeBusInfo;

import java.util.List;

public interface RealTimeBusCallback {
    void onRealTimeBuses(List<RealTimeBusInfo> buses);

    void onError(String err);
}
