/*
 * Fetches the list of offer rules through an OfferRulesService from ApiClient.createService. The
 * header argument comes from the application-wide ZGApplication.context, not from a caller's
 * Context.
 */
package bus.yibin.systech.com.zhigui.net.api;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OfferRules;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.api.OfferRulesService;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import java.util.ArrayList;

public class OfferRulesApi {

    /**
     * A shared helper: it sets up the request to run on the io scheduler and moves emissions to
     * the Android main thread.
     */
    private static <T> rx.Observable<T> applySchedulers(rx.Observable<T> observable) {
        return observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * This takes no arguments. ZGApplication.context is read at call time, so it must already be
     * assigned when getOfferRules runs.
     */
    public static rx.Observable<CommonResp<ArrayList<OfferRules>>> getOfferRules() {
        return applySchedulers(ApiClient.createService(OfferRulesService.class)
                .queryOfferRules(HeaderParams.authHeaders(ZGApplication.context)));
    }
}
