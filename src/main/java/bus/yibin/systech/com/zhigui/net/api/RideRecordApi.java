/*
 * Retrieves the user's bus ride records. It sends the RideRecordReq to queryRideRecords on the api
 * RideRecordApi service from ApiClient.createService, with the result of
 * HeaderParams.authHeaders(context).
 */
package bus.yibin.systech.com.zhigui.net.api;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RideRecordReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusRideRecordResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

public class RideRecordApi {

    /**
     * The headers are computed when the method is called. Each subscription then sends the query
     * on an io thread and delivers the BusRideRecordResp on the main thread.
     */
    public static rx.Observable<CommonResp<BusRideRecordResp>> getRideRecords(Context context, RideRecordReq req) {
        return ApiClient
                .createService(bus.yibin.systech.com.zhigui.api.RideRecordApi.class)
                .queryRideRecords(HeaderParams.authHeaders(context), req)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
