/*
 * Fetches real-time bus information as a list of RealTimeBusInfo. It sends a RealTimeBusInfoReq to
 * queryRealTimeBusInfo on a service made by ApiClient.createService, with authentication headers
 * from the context.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RealTimeBusInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RealTimeBusInfoReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.ApiClient;

import java.util.List;

import rx.Observable;

/**
 * 实时监控公共汽车的信息
 */
public class RealTimeBusApi {

    public static Observable<CommonResp<List<RealTimeBusInfo>>> queryRealTimeBus(Context context , RealTimeBusInfoReq request) {
        // The service comes from ApiClient, while threading is set here: the call runs on IO and
        // the list wrapper is delivered on the main thread.
        return ApiClient.createService(bus.yibin.systech.com.zhigui.api.RealTimeBusApi.class)
                .queryRealTimeBusInfo(HeaderParams.authHeaders(context) , request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
