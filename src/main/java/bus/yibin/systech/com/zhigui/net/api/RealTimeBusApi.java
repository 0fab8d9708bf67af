package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RealTimeBusInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RealTimeBusInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.core.network.ApiClient;

import java.util.List;

import f.c_2;

/**
 * 实时监控公共汽车的信息
 */
public class RealTimeBusApi {

    /**
     * Queries live bus data through ApiClient. The result wraps a List of RealTimeBusInfo rather
     * than a single object.
     */
    public static c_2<CommonResp<List<RealTimeBusInfo>>> queryRealTimeBus(Context context , RealTimeBusInfoReq request) {
        return ApiClient.create(bus.yibin.systech.com.zhigui.net.service.RealTimeBusApi.class)
                .queryRealTimeBusInfo(HeaderParams.authHeaders(context) , request)
                .D(f.q.a_2.c())
                .s(f.k.b.a_2.b());
    }

}
