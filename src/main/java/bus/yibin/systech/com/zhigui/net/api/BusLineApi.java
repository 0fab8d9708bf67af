package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineInfoDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusLineInfoDetailReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.core.retrofit.ApiClient;
import bus.yibin.systech.com.zhigui.net.service.BusLineService;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import java.util.List;

public class BusLineApi {

    /**
     * Takes a list of requests and sends it as one call. The service comes from ApiClient, so host
     * and client settings are ApiClient's, not the literal URL used elsewhere.
     */
    public static f.c_2<CommonResp<List<BusLineInfoDetail>>> getBusLineDetails(Context context, List<BusLineInfoDetailReq> req) {
        return ApiClient
                .getService(BusLineService.class)
                .queryRealTimeBusDetailLine(HeaderParams.authHeaders(context), req)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
