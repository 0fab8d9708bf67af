/*
 * Receives one bus line's detail, or an error message when the lookup fails.
 */
package bus.yibin.systech.com.zhigui.mvp.view;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineInfoDetail;

public interface BusLineDetailCallback {
    void onLineDetail(BusLineInfoDetail detail);

    void onFailure(String err);
}
