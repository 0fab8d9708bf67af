/*
 * Sends a station id, wrapped in a new StationNearPromoteReq, to queryNearPromote with auth
 * headers built from ZGApplication.context, so callers pass no Context. The service comes from
 * ApiClient. No schedulers are set in this method.
 */
package bus.yibin.systech.com.zhigui.net.api;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.StationNearPromoteReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.NearPromoteResp;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import rx.Observable;

public class NearPromoteApi {

    public static Observable<CommonResp<NearPromoteResp>> queryNearPromote(String stationId) {

        bus.yibin.systech.com.zhigui.api.NearPromoteApi mInterface = ApiClient.createService(bus.yibin.systech.com.zhigui.api.NearPromoteApi.class);
        return mInterface.queryNearPromote(HeaderParams.authHeaders(ZGApplication.context), new StationNearPromoteReq(stationId));
    }
}
