/*
 * Shows a countdown button that lets the user leave only once a wait has run out. A caller must
 * set the static WaitConfig first. onCreate then starts an RxJava one-second interval whose ticks
 * reach the main thread and update the button. The count starts three above config.seconds, and
 * the listener fires when it reaches config.seconds. At zero the subscription ends, the button
 * turns active and the config is cleared.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class WaitActivity extends BaseAcitivty {
    /**
     * Read in startTimer; if it is null, onCreate throws IllegalArgumentException.
     */
    private static WaitConfig config;
    @BindView(R.id.waitBt)
    TextView waitBt;
    @BindView(R.id.back)
    TextView back;

    Observable<Long> timerObservable;
    Subscription timerSubscription;
    int remainingSeconds;

    public interface WaitFinishedListener {
        /**
         * 当剩余秒数等于设定的等待时间时回调
         */
        void onWaitFinished(WaitActivity activity);
    }

    public static class WaitConfig {
        /**
         * 等待时间（秒）
         */
        public int seconds;
        /**
         * 等待的监听器
         */
        public WaitFinishedListener listener;
    }

    private Observer<Long> createCountdownObserver(final WaitConfig config) {
        return new Observer<Long>() {
            // Copied once from remainingSeconds, which startTimer sets before creating this
            // observer.
            int remaining = remainingSeconds;
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(Long aLong) {
                remaining--;
                if (!waitBt.isClickable()) {
                    waitBt.setText(getString(R.string.waitTemplate, String.valueOf(remaining)));
                }

                // Example: seconds 10 starts the count at 13, so the listener runs on the third
                // tick and the button completes on the thirteenth. With seconds below zero the
                // count hits zero first and the listener never runs.
                if (remaining == config.seconds) {
                    config.listener.onWaitFinished(WaitActivity.this);
                }

                if (remaining <= 0) {
                    timerSubscription.unsubscribe();
                    waitBt.setSelected(true);
                    waitBt.setClickable(true);
                    waitBt.setBackground(ContextCompat.getDrawable(WaitActivity.this, R.drawable.bt_onlyboder));
                    waitBt.setText(getString(R.string.waitComplete));
                    // The only place config is reset, so each later launch needs a fresh config.
                    WaitActivity.config = null;
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(WaitActivity.this, "出现错误", Toast.LENGTH_SHORT);
                finish();
            }
        };
    }

    /**
     * 开始定时器
     */
    private void startTimer() {
        if (config == null) {
            throw new IllegalArgumentException("需要" + WaitConfig.class.getSimpleName() + "才能打WaitActivity页面,建议使用startWaitActivity方法打开页面");
        }
        remainingSeconds = config.seconds + 3;
        // 每秒触发一次倒计时
        timerObservable = Observable.interval(1L, TimeUnit.SECONDS);
        timerSubscription = timerObservable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createCountdownObserver(config));
    }

    private void setupViews() {
        waitBt.setText(getString(R.string.waitTemplate, String.valueOf(remainingSeconds)));
        waitBt.setOnClickListener(v -> {
            if (waitBt.isClickable()) {
                finish();
            }
        });
        waitBt.setBackground(ContextCompat.getDrawable(this, R.drawable.bt_onlyboder_no_color));
        waitBt.setSelected(true);
        // setOnClickListener makes a view clickable, so this has to come after it; both the click
        // handler and the tick text depend on this flag.
        waitBt.setClickable(false);
        back.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait);
        ButterKnife.bind(this);
        registerActivity(this);
        // startTimer must come first because setupViews shows remainingSeconds, which only
        // startTimer sets.
        startTimer();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so the observer no longer touches views after destroy.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
