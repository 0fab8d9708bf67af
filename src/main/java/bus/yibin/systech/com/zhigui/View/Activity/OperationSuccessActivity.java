/*
 * Confirmation screen that picks its title texts from an intent extra and closes itself after a
 * short countdown. A single-thread scheduled executor decrements remainingSeconds once a second.
 * Each tick posts to a main-thread Handler, which writes the remaining seconds into the back
 * button. The executor is created in onCreate or onStart and shut down in onStop. The counter
 * field survives a stop, so a return to the screen resumes the count rather than restarting it.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class OperationSuccessActivity extends BaseAcitivty {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_success)
    TextView textSuccess;
    @BindView(R.id.text_tip)
    TextView textTip;

    /**
     * Starts at 5 and is written on the executor thread, then read by the handler on the main
     * thread.
     */
    private int remainingSeconds = 5;
    private ScheduledExecutorService countdownExecutor;
    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            btnBack.setText("返回(" + remainingSeconds + "s)");
        }
    };

    /**
     * Each flag is read under its own key with an equal value, for example "rebind" under
     * "rebind". Checks run in the order refund, cancellation, rebind, cert, and the first match
     * wins. No match leaves the layout texts. Unlike the other branches, cert keeps the tip
     * visible and gives it new text.
     */
    private void updateTitles() {
        Intent intent = getIntent();
        if ("refund".equals(intent.getStringExtra("refund"))) {
            // refund keeps the layout's default texts
        } else if ("cancellation".equals(intent.getStringExtra("cancellation"))) {
            textTitle.setText(getString(R.string.account_cancellation_application));
            textSuccess.setText(getString(R.string.application_submitted_successfully));
            textTip.setVisibility(View.GONE);

        } else if ("rebind".equals(intent.getStringExtra("rebind"))) {
            textTitle.setText(getString(R.string.change_bound_mobile_phone_number));
            textSuccess.setText(getString(R.string.change_mobile_phone_number_successfully));
            textTip.setVisibility(View.GONE);

        } else if ("cert".equals(intent.getStringExtra("cert"))) {
            textTitle.setText(getString(R.string.title_cert_info));
            textSuccess.setText(getString(R.string.title_cert_success));
            textTip.setText(R.string.content_cert_success_tip);

        }
    }

    private void startCountdown() {
        countdownExecutor = Executors.newSingleThreadScheduledExecutor();
        // The first run comes one second after start, and each later run one second after the
        // previous run ends.
        countdownExecutor.scheduleWithFixedDelay(new CountdownTask(), 1, 1, TimeUnit.SECONDS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_success);
        ButterKnife.bind(this);

        registerActivity(this);

        updateTitles();
        startCountdown();
    }

    private class CountdownTask implements Runnable {

        @Override
        public void run() {
            // Trace: 5 becomes 4 on the first tick, and the fifth tick reaches 0 and calls finish,
            // about five seconds after start. The message is still sent, so the label shows 0s.
            if (--remainingSeconds == 0) {
                finish();
            }
            countdownHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already started an executor before the first onStart, so the null check
        // keeps a second one from being created.
        if (countdownExecutor == null) {
            startCountdown();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The executor is shut down on stop; onStart starts it again, so the count-down goes on
        // on return.
        if (countdownExecutor != null) {
            countdownExecutor.shutdown();
            countdownExecutor = null;
        }
    }

    @OnClick({R.id.back, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.back:
                finish();
                break;
        }
    }
}
