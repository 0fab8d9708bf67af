/*
 * Fetches the SIM state on each view request and reports it, on top of the repeating timer
 * inherited from TimedPresenter. attachView, called from the constructor, builds the state
 * pipeline, which runs getSimState on the io scheduler and hands results to dispatchState on the
 * main thread. dispatchState renders a valid state or reports an error, then always forwards the
 * result. cancel tears down both the state subscription and the inherited timer subscription.
 */
package bus.yibin.systech.com.zhigui.Presenter.im.operation;

import android.content.Context;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOnStateResponse;
import bus.yibin.systech.com.zhigui.business.SuperSimBusiness;
import bus.yibin.systech.com.zhigui.contract.SuperSimOnStateCallback;
import bus.yibin.systech.com.zhigui.result.Result;
import bus.yibin.systech.com.zhigui.util2.Logger;

import rx.Subscription;

public class SuperSimStatePresenter extends TimedPresenter<SuperSimOnStateCallback> {
    final SuperSimBusiness repository = new SuperSimBusiness();

    public SuperSimStatePresenter(SuperSimOnStateCallback view) {
        attachView(view);
    }

    Subscription stateSubscription;

    /**
     * The raw result goes to onResult after either branch, so the view always gets it.
     */
    private void dispatchState(Result<SuperSimOnStateResponse> response) {
        if (response instanceof Result.SearchResult) {
            SuperSimOnStateResponse state = ((Result.SearchResult<SuperSimOnStateResponse>) response).getResult();
            Log.d("SuperSimCardOnStatePres", "dispatchRender:" + state);
            renderState(state);
        } else {
            dispatchError(response);
        }
        view.onResult(response);
    }

    /**
     * A state with a null status is reported through dispatchError instead of onSuperSimState.
     */
    private void renderState(SuperSimOnStateResponse state) {
        if (state.getStatus() == null) {
            dispatchError(Result.DataError.createDataError());
        } else {
            view.onSuperSimState(state);
        }
    }

    /**
     * Stops state requests first, then the inherited timer through super.cancel. Neither
     * subscription field is cleared, so the state pipeline comes back only through loadState.
     */
    @Override
    public void cancel() {
        if (stateSubscription != null) {
            stateSubscription.unsubscribe();
        }
        super.cancel();
    }

    @Override
    public void attachView(SuperSimOnStateCallback view) {
        super.attachView(view);
        loadState();
    }

    protected void loadState() {
        Context context = getContext();
        if (context != null && context != ZGApplication.context) {
            // Subscribes only when the context is neither null nor ZGApplication.context. Each
            // request is logged, then getSimState runs on the io scheduler with the current
            // context.
            stateSubscription = view.stateRequestCallback()
                    .doOnNext(req -> Logger.log("SuperSimCardOnStatePres", "searchOnStateIntent"))
                    .flatMap(req -> repository.getSimState(getContext())
                            .subscribeOn(rx.schedulers.Schedulers.io()))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(r -> dispatchState(r));
        }
    }


}
