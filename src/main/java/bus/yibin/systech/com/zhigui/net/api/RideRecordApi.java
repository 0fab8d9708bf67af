package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RideRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusRideRecordResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.core.retrofit.ApiClient;
import bus.yibin.systech.com.zhigui.net.service.RideRecordService;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

public class RideRecordApi {

    /**
     * Uses the service from ApiClient, so the base URL and client come from there. The req is
     * forwarded unchanged alongside the auth headers built from context.
     */
    public static f.c_2<CommonResp<BusRideRecordResp>> getRideRecords(Context context, RideRecordReq req) {
        return ApiClient
                .getService(RideRecordService.class)
                .queryRideRecords(HeaderParams.authHeaders(context), req)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }
}
