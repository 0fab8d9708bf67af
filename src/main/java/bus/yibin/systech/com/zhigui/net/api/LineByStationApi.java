/*
 * Looks up lines for a station by sending a GetLineByStationReq to queryLineByStationName. The
 * service is made by ApiClient.createService and the request carries authentication headers from
 * the context.
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.GetLineByStationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.GetLineByStationResp;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.util2.ApiClient;

import rx.Observable;

/**
 * 走行路线api
 */
public class LineByStationApi {

    public static Observable<CommonResp<GetLineByStationResp>> queryLineByStation(Context context, GetLineByStationReq req) {
        // Service creation is left to ApiClient rather than a per-call Retrofit builder, but
        // threading is set here: IO for the call, main thread for results.
        return ApiClient.createService(bus.yibin.systech.com.zhigui.api.LineByStationApi.class)
                .queryLineByStationName(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
