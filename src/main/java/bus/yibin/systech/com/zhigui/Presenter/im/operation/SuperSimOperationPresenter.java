/*
 * Performs a SIM operation for each request the view emits and routes the outcome to the view.
 * attachView, called from the constructor, builds the pipeline: requests are throttled, logged,
 * and sent with the context to SuperSimBusiness.operateSim on the io scheduler. Results are
 * handled on the main thread by dispatchResult. dispatchResult renders a success or calls
 * dispatchError, then always forwards the raw result to onResult.
 */
package bus.yibin.systech.com.zhigui.Presenter.im.operation;

import android.content.Context;
import android.util.Log;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperSimOperationResponse;
import bus.yibin.systech.com.zhigui.Presenter.im.ErrorHandlingPresenter;
import bus.yibin.systech.com.zhigui.business.SuperSimBusiness;
import bus.yibin.systech.com.zhigui.contract.SuperSimOperationCallback;
import bus.yibin.systech.com.zhigui.result.Result;
import bus.yibin.systech.com.zhigui.util2.Logger;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class SuperSimOperationPresenter extends ErrorHandlingPresenter<SuperSimOperationCallback> {

    final SuperSimBusiness repository = new SuperSimBusiness();

    Subscription subscription;

    public SuperSimOperationPresenter(SuperSimOperationCallback view) {
        attachView(view);
    }

    /**
     * onResult is called after both branches, so the view gets the result even when dispatchError
     * has already reported it.
     */
    private void dispatchResult(Result<SuperSimOperationResponse> r) {
        if (r instanceof Result.SearchResult) {
            SuperSimOperationResponse response = ((Result.SearchResult<SuperSimOperationResponse>) r).getResult();
            Log.d("SuperSimCardOperationPr", "dispatchRender:" + response);
            renderResult(response);
        } else {
            dispatchError(r);
        }
        view.onResult(r);
    }

    /**
     * A null result code is treated as a data error; a response with any code, whatever its value,
     * goes to onSuperSimOperation.
     */
    private void renderResult(SuperSimOperationResponse response) {
        if (response.getResultCode() == null) {
            dispatchError(Result.DataError.createDataError());
        } else {
            view.onSuperSimOperation(response);
        }
    }

    @Override
    public void attachView(SuperSimOperationCallback view) {
        super.attachView(view);
        loadOperation();
    }

    protected void loadOperation() {
        Context context = getContext();
        // Subscribes only when the context is neither null nor ZGApplication.context.
        // throttleFirst keeps the first request in each one-second window and drops the rest, so
        // taps at 0 ms, 400 ms and 1200 ms produce two operations. Because onErrorReturn follows
        // flatMap, one failure ends the stream after a single DataError.
        if (context != null && context != ZGApplication.context) {
            subscription = view.operationRequestCallback()
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .doOnNext(req -> Logger.log("SuperSimCardOperationPr", "simCardOperationIntent"))
                    .flatMap(req -> repository.operateSim(getContext(), req).subscribeOn(rx.schedulers.Schedulers.io()))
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
