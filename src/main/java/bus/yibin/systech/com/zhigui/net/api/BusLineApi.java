/*
 * Fetches real-time details for several bus lines in one request. The whole list of
 * BusLineInfoDetailReq goes to queryRealTimeBusDetailLine on a service from
 * ApiClient.createService, together with the result of HeaderParams.authHeaders(context).
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineInfoDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusLineInfoDetailReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import java.util.List;

public class BusLineApi {

    /**
     * One response comes back: a single CommonResp that wraps the list of details. It is requested
     * on the io scheduler when subscribed and observed on the main thread.
     */
    public static rx.Observable<CommonResp<List<BusLineInfoDetail>>> getBusLineDetails(Context context, List<BusLineInfoDetailReq> req) {
        return ApiClient
                .createService(bus.yibin.systech.com.zhigui.api.BusLineApi.class)
                .queryRealTimeBusDetailLine(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
