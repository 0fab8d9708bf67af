/*
 * Sends a CalculateReq to TravelPlanApi.calculateTravelPlan and returns a list of SchemeResp
 * inside CommonResp. Auth headers come from ZGApplication.context, and the service comes from
 * ApiClient. No schedulers are applied in this method.
 */
package bus.yibin.systech.com.zhigui.net.api;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.CalculateReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.SchemeResp;
import bus.yibin.systech.com.zhigui.api.TravelPlanApi;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import java.util.List;

import rx.Observable;

public class SchemeApi {

    public static Observable<CommonResp<List<SchemeResp>>> calculateScheme(CalculateReq req) {

        TravelPlanApi api = ApiClient.createService(TravelPlanApi.class);
        return api.calculateTravelPlan(HeaderParams.authHeaders(ZGApplication.context), req);
    }
}
