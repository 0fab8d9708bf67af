/*
 * Counts down from a fixed number of seconds and reports each remaining value to the view. start
 * subscribes an Rx interval on the io scheduler and delivers ticks on the main thread. onTick
 * turns tick n into duration minus n and sends it as a SearchResult. Once that value drops below
 * zero it sends an EmptyResult and calls stop. Only one timer runs at a time, because start does
 * nothing while timer is set.
 */
package bus.yibin.systech.com.zhigui.Presenter.im;

import bus.yibin.systech.com.zhigui.net.callback.LongIdCallback;
import bus.yibin.systech.com.zhigui.result.Result;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class CountdownPresenter<T extends LongIdCallback> extends ErrorHandlingPresenter<T> {

    private final int duration;
    long remaining;

    public CountdownPresenter(int duration) {
        this.duration = duration;
        remaining = duration;
    }

    Observable<Long> timer;

    private Observer<Long> createObserver(){
        return new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Stream errors reach the view through onLongSuccess wrapped as a DataError, not
                // through onLongFailure.
                view.onLongSuccess(new Result.DataError<>(e));
            }

            @Override
            public void onNext(Long data) {
                onTick(data);
            }
        };
    }

    private void onTick(Long tick) {
        // 剩余秒数小于0时倒计时结束
        long remaining = duration - tick;
        this.remaining = remaining;
        if (remaining >=0) {
        view.onLongSuccess(new Result.SearchResult<Long>(remaining));} else {
            view.onLongFailure(new Result.EmptyResult<>());
            stop();
        }
    }

    Subscription subscription;
    /**
     * Unsubscribes but leaves timer set, so a later start call does nothing; stop is the call that
     * clears timer.
     */
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void stop() {
        subscription.unsubscribe();
        timer = null;
    }

    public void startCountDown(long initDelay, long period) {
        start(initDelay, period);
    }

    public void release() {
        cancel();
    }

    public void start(long initDelay, long period) {
        // 计时器未启动时才创建并订阅
        if (timer == null) {
            timer =Observable.interval(initDelay,period, TimeUnit.SECONDS);
            subscription= timer.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver());
        }
    }
}
