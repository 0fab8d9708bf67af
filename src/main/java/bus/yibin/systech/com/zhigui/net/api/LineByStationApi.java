package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetLineByStationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.GetLineByStationResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.core.network.ApiClient;

import f.c_2;

/**
 * 走行路线api
 */
public class LineByStationApi {

    /**
     * Queries the lines that serve a station. It goes through the shared ApiClient rather than
     * building a Retrofit instance here.
     */
    public static c_2<CommonResp<GetLineByStationResp>> queryLineByStation(Context context, GetLineByStationReq req) {
        return ApiClient.create(bus.yibin.systech.com.zhigui.net.service.LineByStationApi.class)
                .queryLineByStationName(HeaderParams.authHeaders(context), req)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
