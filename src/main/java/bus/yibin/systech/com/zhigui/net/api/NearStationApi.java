package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusNearStationQueryReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusNearStationQueryResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.core.retrofit.ApiClient;
import bus.yibin.systech.com.zhigui.api.StationApi;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

public class NearStationApi {

    /**
     * Obtains StationApi from ApiClient rather than building Retrofit here, so the base URL and
     * HTTP client follow ApiClient's configuration. Context supplies only the auth headers.
     */
    public static f.c_2<CommonResp<BusNearStationQueryResp>> getNearbyStations(Context context, BusNearStationQueryReq req) {
        return ApiClient
                .getService(StationApi.class)
                .queryNearStations(HeaderParams.authHeaders(context), req)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
