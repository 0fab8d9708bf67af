/*
 * Base presenter holding one repeating timer, counted in seconds, whose ticks callers receive
 * through their own Observer. start creates an Rx interval subscribed on io and observed on the
 * main thread, and only while timer is null. stop unsubscribes and clears timer so start can run
 * again. cancel only unsubscribes and leaves timer set.
 */
package bus.yibin.systech.com.zhigui.Presenter.im.operation;

import bus.yibin.systech.com.zhigui.Presenter.im.ErrorHandlingPresenter;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class  TimedPresenter<T> extends ErrorHandlingPresenter<T> {
    Observable<Long> timer;
    Subscription subscription;
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void stop() {
        subscription.unsubscribe();
        timer = null;
    }

    /**
     * initDelay and period are in seconds; the first value the observer receives is 0.
     */
    public void start(long initDelay, long period, Observer<Long> observer) {
        // 计时器未启动时才创建并订阅
        if (timer == null) {
            timer =Observable.interval(initDelay,period, TimeUnit.SECONDS);
            subscription= timer.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }
    }
}
