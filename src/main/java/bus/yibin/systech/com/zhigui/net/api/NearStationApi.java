/*
 * Queries the bus stations near a position described by BusNearStationQueryReq. It uses a
 * StationApi service from ApiClient.createService and passes the result of
 * HeaderParams.authHeaders(context) alongside the request.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusNearStationQueryReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusNearStationQueryResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.api.StationApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

public class NearStationApi {

    /**
     * The Observable is cold. Each subscription sends the query again on an io thread and delivers
     * the BusNearStationQueryResp on the main thread.
     */
    public static rx.Observable<CommonResp<BusNearStationQueryResp>> getNearbyStations(Context context, BusNearStationQueryReq req) {
        return ApiClient
                .createService(StationApi.class)
                .queryNearStations(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
