package bus.yibin.systech.com.zhigui.net.api;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OfferRules;
import bus.yibin.systech.com.zhigui.core.retrofit.ApiClient;
import bus.yibin.systech.com.zhigui.api.OfferRulesService;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;

import java.util.ArrayList;

public class OfferRulesApi {

    /**
     * Same chain as PayApi.applySchedulers but kept private here, so a change to one does not
     * reach the other.
     */
    private static <T> f.c_2<T> applySchedulers(f.c_2<T> observable) {
        return observable.D(f.q.a_2.c()).s(f.k.b.a_2.b());
    }

    /**
     * Takes no Context. Headers are built from ZGApplication.context, which must already be set.
     */
    public static f.c_2<CommonResp<ArrayList<OfferRules>>> getOfferRules() {
        return applySchedulers(ApiClient.getService(OfferRulesService.class)
                .queryOfferRules(HeaderParams.authHeaders(ZGApplication.context)));
    }
}
