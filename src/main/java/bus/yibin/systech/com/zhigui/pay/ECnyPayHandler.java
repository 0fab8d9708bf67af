/*
 * Opens e-CNY payment for PayHandler. launch starts ECnyPayOpenActivity with the success callback,
 * while onAttach queries the signing state through a lazily built RxJava pipeline. Each emission
 * of trigger, after throttling, calls querySign on the io scheduler and delivers the result on the
 * main thread to handleSignResult, which stores the returned pay ways. reset tears the pipeline
 * down, so the next attach builds a new one.
 */
package bus.yibin.systech.com.zhigui.pay;

import android.app.Activity;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Pay;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.E_cnyPaymentSignResp;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.ECnyPayOpenActivity;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.PayWayHelper;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.EcnyPaymentBusiness;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class ECnyPayHandler extends PayHandler {
    Subscription subscription;
    EcnyPaymentBusiness signRepository;
    rx.subjects.PublishSubject<Object> trigger;
    public ECnyPayHandler() {
        super(Pay.E_Cny);
    }

    private void startSign() {
        // signRepository doubles as the marker that the pipeline exists; reset nulls it.
        if(signRepository == null) {
            signRepository = new EcnyPaymentBusiness();

            trigger = rx.subjects.PublishSubject.create();
            // throttleFirst drops triggers that arrive within one second of the last accepted one,
            // so repeated attaches send one query; errors become Result.DataError inside flatMap,
            // so a failed query does not end the subscription.
            subscription = trigger.throttleFirst(1, TimeUnit.SECONDS).doOnNext(
                    (x) -> Logger.log("E_CnyQuickOpener", "sendUnSinIntent")).flatMap(
                            (x) -> signRepository.querySign(activityRef.get())
                    .onErrorReturn(Result.DataError::new)
                    .subscribeOn(rx.schedulers.Schedulers.io())).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext((res) -> Logger.log("E_CnyQuickOpener", "UnSinIntent response: " + res.toString()))
                    .subscribe(this::handleSignResult);
        }
        loadingDialog.show();
        // Each call emits into the subject; a query runs only if the throttle lets the emission
        // through.
        trigger.onNext(new Object());
    }

    @Override
    public void reset() {
        super.reset();
        if(subscription != null)
            subscription.unsubscribe();
        signRepository = null;
    }

    @Override
    public boolean shouldSkipOpen() {
        // Never skips, so begin always launches the opening Activity.
        return false;
    }



    @Override
    void launch(Activity activity) {
        ECnyPayOpenActivity.start(activity, successCallback);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {

    }

    private void handleSignResult(Result<E_cnyPaymentSignResp> result) {
        loadingDialog.dismiss();
        // Only a SearchResult counts as success: its pay type info is loaded into PayWayHelper and
        // saved to UserPrefs before the success callback runs. Any other result, DataError
        // included, shows the generic alert.
        if(result instanceof Result.SearchResult) {
            E_cnyPaymentSignResp signResp = (E_cnyPaymentSignResp) ((Result.SearchResult) result).getResult();
            String payWays = signResp.getPayTypeInfo();
            PayWayHelper.loadPayWays(payWays);
            UserPrefs.setPayTypeInfo(ZGApplication.context, payWays);
            if (successCallback != null)
                successCallback.call();
        }
        else {
            ToastUtils.showToast(ZGApplication.context, ZGApplication.context.getString(R.string.generic_alert_delegate_message), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        startSign();
    }
}
