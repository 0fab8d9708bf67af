/*
 * Turns each route request emitted by the view into a route calculation and hands the result back
 * on the main thread. The pipeline is built once, from attachView, which the constructor calls.
 * Each request is logged and passed with the current context to CalculateBusiness.calculate on the
 * io scheduler. A successful SearchResult is rewrapped as a SchemeListResult before it reaches
 * onResult.
 */
package bus.yibin.systech.com.zhigui.Presenter.im;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.lineplanning.SchemeResp;
import bus.yibin.systech.com.zhigui.presenter.BasePresenter;
import bus.yibin.systech.com.zhigui.business.CalculateBusiness;
import bus.yibin.systech.com.zhigui.net.callback.CalculateCallback;
import bus.yibin.systech.com.zhigui.result.Result;
import bus.yibin.systech.com.zhigui.result.SchemeListResult;
import bus.yibin.systech.com.zhigui.util2.Logger;

import rx.Subscription;

import java.util.List;

public class RoutePlanningPresenter extends BasePresenter<CalculateCallback> {

    CalculateBusiness repository = new CalculateBusiness();

    public RoutePlanningPresenter(CalculateCallback view) {
        attachView(view);
    }

    Subscription subscription;

    private void searchRoute() {
        if (getContext() != null) {
            // Nothing subscribes when getContext() is null. onErrorReturn sits inside flatMap, so
            // a failed calculation becomes a DataError for that request alone and the request
            // stream keeps running for the next one.
            subscription = view.calculateRequestCallback()
                    .doOnNext(req -> Logger.log("RoutePlanningPresenter", "searchRoutePlanningIntent"))
                    .flatMap(req -> repository.calculate(getContext(), req)
                            .map(this::toListResult)
                            .onErrorReturn(Result.DataError::new)
                            .subscribeOn(rx.schedulers.Schedulers.io()))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(r -> view.onResult(r));
        }
    }


    /**
     * Any result other than a SearchResult, such as a DataError, passes through unchanged.
     */
    private Result<List<SchemeResp>> toListResult(Result<List<SchemeResp>> result) {
        if (result instanceof Result.SearchResult) {
            List<SchemeResp> schemeResps = ((Result.SearchResult<List<SchemeResp>>) result).getResult();
            return new SchemeListResult(schemeResps);
        }
        return result;
    }

    @Override
    public void attachView(CalculateCallback view) {
        super.attachView(view);
        searchRoute();
    }

    public void cancelSubscription() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

}
