/*
 * Changes the account's phone number in two steps. Tapping the code button first validates the
 * number, then asks RegisteredCheckBusiness whether it is taken, with the answer posted to
 * registerCheckHandler. If the number is free, an SMS is requested, and a successful reply on
 * mainHandler starts a 60-second countdown thread that updates the button. The next button
 * validates the phone and code and calls RebindBusiness; success on rebindHandler opens
 * OperationSuccessActivity and closes this screen. All handlers are created in onCreate, and the
 * destroyed flag lets the countdown thread stop once the screen is gone.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.IsRegisteredReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RebindReq;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.util2.ClickGuard;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.business.RegisteredCheckBusiness;
import bus.yibin.systech.com.zhigui.business.RebindBusiness;
import bus.yibin.systech.com.zhigui.business.SmsSendBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

public class RebindActivity extends BaseAcitivty {

    @BindView(2131296544)
    EditText etPhone;
    @BindView(2131296533)
    EditText etCode;
    @BindView(2131297263)
    TextView validationCode;


    /**
     * Hold the last validator messages. A check passes only when the message equals the success
     * text "正确".
     */
    String codeCheckResult;
    String phoneCheckResult;
    /**
     * Seconds left on the resend countdown. mainHandler resets it to 60 when an SMS is accepted,
     * and the countdown thread decrements it.
     */
    int countdownSeconds = 60;
    /**
     * Set in onDestroy and read by the countdown thread. It is volatile so the thread sees the
     * change and stops updating views.
     */
    private volatile boolean destroyed;

    /**
     * Shown while an SMS request is in flight and dismissed by mainHandler on any reply.
     */
    private LoadingDialog countDownHelper;

    Handler rebindHandler;
    Handler registerCheckHandler;

    @SuppressLint("HandlerLeak")
    public void initRegisterCheckHandler() {
        registerCheckHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    Bundle data = msg.getData();
                    boolean isRegist = data.getBoolean("isRegister");

                    if (!isRegist) {
                        MsgReq req = new MsgReq(etPhone.getText().toString().trim(),"changePhoneNo");
                        SmsSendBusiness.sendSms(RebindActivity.this, req, mainHandler);
                        validationCode.setClickable(false);
                        countDownHelper.show();
                    } else {
                        ToastUtils.showToast(RebindActivity.this, "新手机号已被注册", 1500);
                    }
                }
            }
        };
    }

    @SuppressLint("HandlerLeak")
    public void initRebindHandler() {
        rebindHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    Intent intent = new Intent(RebindActivity.this, OperationSuccessActivity.class);
                    intent.putExtra("rebind", "rebind");
                    startActivity(intent);
                    finish();
                }
            }
        };

    }

    @SuppressLint("HandlerLeak")
    public void initSmsHandler() {
        // Any reply makes the code button clickable again and closes the dialog. Only message 0
        // starts the countdown.
        mainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                validationCode.setClickable(true);
                if (countDownHelper != null) {
                    countDownHelper.dismiss();
                }

                if (msg.what == 0) {
                    Toast.makeText(RebindActivity.this, getString(2131689830), Toast.LENGTH_SHORT).show();
                    countdownSeconds = 60;
                    // Runs off the UI thread so the one-second sleeps do not block it, and each
                    // view update is posted back with runOnUiThread. For example, the button shows
                    // 60 first, then 59, down to 1, about one second apart. After that it is
                    // enabled again with its resend text.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (countdownSeconds > 0 && !destroyed) {
                                // Copied into a final local because the posted runnable runs
                                // later, after countdownSeconds has already been decremented.
                                final int secondsLeft = countdownSeconds;
                                runOnUiThread(new Runnable() {
                                    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
                                    @Override
                                    public void run() {
                                        validationCode.setEnabled(false);
                                        validationCode.setTextColor(getResources().getColor(R.color.gray));
                                        validationCode.setText(getString(2131689814) + "(" + secondsLeft + ")");
                                    }
                                });

                                countdownSeconds--;
                                SystemClock.sleep(1000);
                            }
                            // Skips the final update when the screen was destroyed during the
                            // countdown.
                            if (destroyed) {
                                return;
                            }

                            runOnUiThread(new Runnable() {
                                @SuppressLint("ResourceAsColor")
                                @Override
                                public void run() {
                                    validationCode.setEnabled(true);
                                    validationCode.setText(getString(2131689832));
                                }
                            });
                        }
                    }).start();
                }
            }
        };
    }


    @OnClick({2131296330, 2131297263, 2131296360})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296330:
                finish();
                break;

            case 2131297263:

                // Returns early when ClickGuard.isRapidClick reports true, so fast repeated taps
                // do not send repeated checks.
                if (ClickGuard.isRapidClick()){
                    return;
                }

                phoneCheckResult = ValidationUtils.getPhoneError(RebindActivity.this, etPhone.getText().toString().trim());
                if ("正确".equals(phoneCheckResult)) {
                    RegisteredCheckBusiness.checkRegistered(RebindActivity.this, new IsRegisteredReq(etPhone.getText().toString().trim()), registerCheckHandler);
                } else {
                    ToastUtils.showToast(RebindActivity.this, phoneCheckResult, 1500);
                }

                break;

            case 2131296360:
                // The phone and code are checked together, and only the success text lets the
                // request go out, using the same trimmed values.
                codeCheckResult = ValidationUtils.getLoginError(
                        RebindActivity.this, etPhone.getText().toString().trim(),
                        etCode.getText().toString().trim());

                if ("正确".equals(codeCheckResult)) {
                    RebindReq req = new RebindReq(etPhone.getText().toString().trim(),"changePhoneNo",
                            etCode.getText().toString().trim());
                    RebindBusiness.rebindPhone(RebindActivity.this, req, rebindHandler);
                } else {
                    ToastUtils.showToast(RebindActivity.this, codeCheckResult, 1500);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492966);
        ButterKnife.bind(this);
        registerActivity(this);
        // Each handler must exist before the clicks that pass it to the business calls.
        // mainHandler must also exist before registerCheckHandler can send an SMS.
        initSmsHandler();
        initRebindHandler();
        initRegisterCheckHandler();
        if (countDownHelper == null) {
            countDownHelper = new LoadingDialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so a running countdown stops at its next check.
        destroyed = true;
        super.onDestroy();
        unregisterActivity(this);
    }

}
