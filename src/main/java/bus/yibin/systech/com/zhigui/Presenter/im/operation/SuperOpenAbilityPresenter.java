/*
 * Loads the open-ability information each time the view emits a request and routes the outcome to
 * the view. attachView, called from the constructor, builds the pipeline: each request triggers
 * SuperSimBusiness.getOpenAbility on the io scheduler, and results come back on the main thread.
 * dispatchResult then splits a result into a success render or dispatchError. Afterwards it always
 * passes the raw result to onResult.
 */
package bus.yibin.systech.com.zhigui.Presenter.im.operation;

import android.content.Context;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperOpenAbilityResponse;
import bus.yibin.systech.com.zhigui.Presenter.im.ErrorHandlingPresenter;
import bus.yibin.systech.com.zhigui.business.SuperSimBusiness;
import bus.yibin.systech.com.zhigui.contract.SuperOpenAbilityCallback;
import bus.yibin.systech.com.zhigui.result.Result;
import bus.yibin.systech.com.zhigui.util2.Logger;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SuperOpenAbilityPresenter extends ErrorHandlingPresenter<SuperOpenAbilityCallback> {

    final SuperSimBusiness repository = new SuperSimBusiness();

    Subscription subscription;

    public SuperOpenAbilityPresenter(SuperOpenAbilityCallback view) {
        attachView(view);
    }

    /**
     * onResult runs after either branch, so the view sees every result even when an error was
     * already dispatched for it.
     */
    private void dispatchResult(Result<SuperOpenAbilityResponse> r) {
        if (r instanceof Result.SearchResult) {
            SuperOpenAbilityResponse response = ((Result.SearchResult<SuperOpenAbilityResponse>) r).getResult();
            Log.d("SuperSimCardOpenAbilityPresenter", "dispatchRender:" + response);
            renderResult(response);
        } else {
            dispatchError(r);
        }
        view.onResult(r);
    }

    /**
     * A response with a null result code counts as a data error; only a non-null code reaches
     * onSuperOpenAbility.
     */
    private void renderResult(SuperOpenAbilityResponse response) {
        if (response.getResultCode() == null) {
            dispatchError(Result.DataError.createDataError());
        } else {
            view.onSuperOpenAbility(response);
        }
    }

    @Override
    public void attachView(SuperOpenAbilityCallback view) {
        super.attachView(view);
        loadAbility();
    }

    protected void loadAbility() {
        Context context = getContext();
        // Subscribes only when the context is neither null nor ZGApplication.context.
        // onErrorReturn follows flatMap, so the first failure is delivered as one DataError and
        // then the whole stream ends. Later requests are not handled until loadAbility runs again.
        if (context != null && context != ZGApplication.context) {
            subscription = view.abilityRequestCallback()
                    .doOnNext(req -> Logger.log("SuperSimCardOpenAbilityPresenter", "openVerifyIntent"))
                    .flatMap(req -> repository.getOpenAbility(getContext()).subscribeOn(rx.schedulers.Schedulers.io()))
                    .onErrorReturn(Result.DataError::new)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> dispatchResult(r));
        }
    }

    public void cancelSubscription() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

}
