/*
 * Presenter that fetches card discount rules and passes them to an OfferRulesCallback view. Status
 * 0 delivers the rule list, 101 or 105 forces a logout, and any other status reports the server
 * message through view.onError.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OfferRules;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.net.api.OfferRulesApi;
import bus.yibin.systech.com.zhigui.net.callback.OfferRulesCallback;

import rx.Subscriber;

import java.util.ArrayList;

/**
 * 卡优惠规则实现类
 */
public class OfferRulesPresenter extends BasePresenter<OfferRulesCallback> {

    public OfferRulesPresenter(OfferRulesCallback view) {
        // The view is bound at construction; detachView clears it, and after that rule deliveries
        // are skipped.
        setView(view);
    }

    public void loadOfferRules(final Context context) {
        OfferRulesApi.getOfferRules()
                .subscribe(new Subscriber<CommonResp<ArrayList<OfferRules>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request failure is shown to the view as an empty rule list, not as an
                        // error.
                        if (view != null)
                            view.onOfferRules(new ArrayList<OfferRules>());
                    }

                    @Override
                    public void onNext(CommonResp<ArrayList<OfferRules>> response) {
                        // A null response sends nothing to the view.
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                if (view != null) {
                                    view.onOfferRules(response.getData());
                                }
                            } else if (105 == response.getStatus() || 101 == response.getStatus()) {
                                // The view gets no callback in the forced-logout case.
                                ForcedLogout.forceLogout(context, response.getMsg());
                            } else {
                                view.onError(response.getMsg());
                            }
                        }
                    }
                });
    }
}
