/*
 * Receives the nearby-station query response, or an error message when the query fails.
 */
package bus.yibin.systech.com.zhigui.mvp.view;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusNearStationQueryResp;

public interface NearStationCallback {
    void onNearStationResult(BusNearStationQueryResp resp);

    void onNearStationError(String err);
}
