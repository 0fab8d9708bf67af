package bus.yibin.systech.com.zhigui.Presenter.im.operation;

import bus.yibin.systech.com.zhigui.Presenter.im.ErrorHandlingPresenter;

import f.c_2;
import f.d_2;
import f.j;
import f.k.b.a_2;

import java.util.concurrent.TimeUnit;

/**
 * Base for presenters that run one repeating timer counted in seconds.
 */
public class  TimedPresenter<T> extends ErrorHandlingPresenter<T> {
    c_2<Long> timer;
    j subscription;
    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Dereferences subscription without a check, so call it only after start(). Clearing timer
     * allows the next start().
     */
    public void stop() {
        subscription.unsubscribe();
        timer = null;
    }

    public void start(long initDelay, long period, d_2<Long> observer) {
        // 计时器未启动时才创建并订阅
        if (timer == null) {
            timer =c_2.k(initDelay,period, TimeUnit.SECONDS);
            subscription= timer.D(f.q.a_2.c()).s(a_2.b()).z(observer);
        }
    }
}
