package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusStationOrLineLikeQueryReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusStationOrLineLikeQueryResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.core.retrofit.ApiClient;
import bus.yibin.systech.com.zhigui.api.StationLineApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

public class StationSearchApi {

    /**
     * The service is taken from ApiClient, so host and client follow its setup. Context is read
     * only for the auth headers, and req goes through as passed.
     */
    public static f.c_2<CommonResp<BusStationOrLineLikeQueryResp>> queryStationOrLine(Context context, BusStationOrLineLikeQueryReq req) {
        return ApiClient
                .getService(StationLineApi.class)
                .queryStationOrLine(HeaderParams.authHeaders(context), req)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
