/*
 * Runs a search that can match either stations or lines. It sends BusStationOrLineLikeQueryReq to
 * a StationLineApi service from ApiClient.createService, along with the result of
 * HeaderParams.authHeaders(context).
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusStationOrLineLikeQueryReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusStationOrLineLikeQueryResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.api.StationLineApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

public class StationSearchApi {

    /**
     * Each subscription repeats the search on the io scheduler, and the single
     * BusStationOrLineLikeQueryResp is observed on the main thread. This suits search-as-you-type
     * UI.
     */
    public static rx.Observable<CommonResp<BusStationOrLineLikeQueryResp>> queryStationOrLine(Context context, BusStationOrLineLikeQueryReq req) {
        return ApiClient
                .createService(StationLineApi.class)
                .queryStationOrLine(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
