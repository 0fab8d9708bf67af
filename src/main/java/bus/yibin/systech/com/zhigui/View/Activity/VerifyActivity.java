/*
 * Runs the SMS code screen for the phone number and business type read from the launching intent.
 * It masks the number in a hint, counts down before a resend is allowed, and acts when the
 * VerifyCode view reports a complete entry. For "login", the typed code goes straight into a login
 * request. For any other type, the code is checked by MsgVerifyBusiness and then PasswordActivity
 * opens. Each network call answers through its own Handler, where msg.what 0 takes the forward
 * path, while a single scheduled thread and the main thread share countdownSeconds under a lock on
 * the activity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LoginBodyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgVerifyReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.VerifyCode;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.DeviceUtil;
import bus.yibin.systech.com.zhigui.util2.JsonUtils;
import bus.yibin.systech.com.zhigui.business.LoginBusiness;
import bus.yibin.systech.com.zhigui.business.SmsSendBusiness;
import bus.yibin.systech.com.zhigui.business.MsgVerifyBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 验证Activity
 */
public class VerifyActivity extends BaseAcitivty {

    private static String TAG = "VerifyActivity";

    /**
     * Opens the code entry from the super-SIM face step; bsn is that flow's business serial
     * number, passed on as the "bsn" extra.
     */
    public static void start(Context context, String bsn) {
        Intent intent = new Intent(context, VerifyActivity.class);
        intent.putExtra("bsn", bsn);
        context.startActivity(intent);
    }

    @BindView(R.id.vcCode)
    VerifyCode vcCode;
    @BindView(R.id.ttHint)
    TextView ttHint;
    @BindView(R.id.ttSend)
    TextView ttSend;
    private LoadingDialog loadingDialog;
    /**
     * 业务类型 注册、登录、 忘记密码
     */
    private String businessType;
    /**
     * 验证码计时
     */
    private volatile int countdownSeconds = 60;
    /**
     * Replaced in setupViews by the "tel" extra, which may be null; masking and the countdown run
     * only for an 11-character value.
     */
    private String tel = "";//电话号码
    /**
     * 管理倒计时的线程
     */
    private ScheduledExecutorService countdownExecutor = null;

    /**
     * Redraws the resend button from countdownSeconds as it is when the message is handled, not
     * when it was sent, so the number shown can already be one lower. At zero or below, the button
     * becomes clickable again and shows the resend text.
     */
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdownSeconds > 0) {
                ttSend.setClickable(false);
                ttSend.setTextColor(Color.parseColor("#848484"));
                ttSend.setText(countdownSeconds + "秒后重新发送");
            } else {
                ttSend.setClickable(true);
                ttSend.setTextColor(Color.parseColor("#3284DD"));
                ttSend.setText(getString(R.string.resend));
            }
        }
    };

    /**
     * 当验证码输入完成，收到这个回调，
     */
    @SuppressLint("HandlerLeak")
    Handler inputCompleteHandler = new Handler() {
        // Runs submitVerifyCode on the main thread once VerifyCode signals a complete entry;
        // setupViews hands this handler to the view.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Logger.log(TAG, "输入完成  开始校验验证码");
            submitVerifyCode();
        }
    };

    /**
     * 登陆结果的Handler
     */
    @SuppressLint("HandlerLeak")
    Handler loginHandler = new Handler() {
        // The dialog is dismissed for every outcome; only what 0 opens MainActivity and closes the
        // other registered screens.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 0) {
                startActivityOfClass(MainActivity.class);
                finishAllExceptMain();
            }
        }
    };

    /**
     * 验证码发送结果的Handler
     */
    @SuppressLint("HandlerLeak")
    Handler sendCodeHandler = new Handler() {
        // On what 0 the count is reset to 60 under the same lock as CountdownTask. The first
        // executor is still scheduled, so its task resumes ticking once the value is back at or
        // above zero, and startCountdown does nothing because the executor exists.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 0) {
                try {
                    synchronized (VerifyActivity.this) {
                        countdownSeconds = 60;
                    }
                    startCountdown();
                    vcCode.clearInput();
                } catch (Exception e) {
                    Logger.log(TAG, "ClearEditText Exception " + e.toString());
                }
            }
        }
    };

    /**
     * 验证码校验结果的Handler
     */
    @SuppressLint("HandlerLeak")
    Handler verifyHandler = new Handler() {
        // Only what 0 moves on to PasswordActivity; any other value just dismisses the dialog.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 0) {
                goToPasswordActivity();
            }
        }
    };

    /**
     * 倒计时任务，每秒执行一次
     */
    private class CountdownTask implements Runnable {
        /**
         * Sends a redraw and decrements while the counter is at or above zero. A start of 60
         * yields 61 redraws (60 down to 0), then the value rests at -1 and the task idles without
         * being cancelled.
         */
        @Override
        public void run() {
            synchronized (VerifyActivity.this) {
                if (countdownSeconds >= 0) {
                    countdownHandler.sendEmptyMessage(0);
                    countdownSeconds--;
                }
            }
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Builds the executor once per screen, with the first tick at delay 0 and then one second
        // after each run; later restarts rely on resetting countdownSeconds.
        if (countdownExecutor == null) {// 定时器 隔1秒发送一次
            countdownExecutor = Executors.newSingleThreadScheduledExecutor();
            countdownExecutor.scheduleWithFixedDelay(new
                            CountdownTask(),
                    0, 1, TimeUnit.SECONDS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        registerActivity(this);
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        // Shutdown stops further ticks; nulling the field lets a later startCountdown build a new
        // executor.
        if (countdownExecutor != null) {
            countdownExecutor.shutdown();
            countdownExecutor = null;
        }
    }

    /**
     * 初始化View
     */
    private void setupViews() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        Intent intent = getIntent();
        tel = intent.getStringExtra("tel");
        businessType = intent.getStringExtra("businessType");

        Logger.log(TAG, "Tel:" + tel + "  businessType:" + businessType);
        // Returning here skips both the countdown and handing inputCompleteHandler to vcCode, so a
        // finished entry then triggers nothing.
        if (StringUtils.isEmpty(tel)) {
            Logger.log(TAG, "手机号为空");
            return;
        }
        if (tel.length() != 11) {
            Logger.log(TAG, "手机号长度不为11");
            return;
        }

        // Example: "13812345678" gives tel1 "138" and tel2 "5678", shown enlarged as 138****5678.
        String tel1 = tel.substring(0, 3);
        String tel2 = tel.substring(tel.length() - 4, tel.length());
        String hint = "我们已向<big>" + tel1 + "****" + tel2 + "</big>" +
                "发送验证短信，请查看短信并输入验证码";
        ttHint.setText(Html.fromHtml(hint));

        //开始验证码计时
        startCountdown();

        vcCode.setHandler(inputCompleteHandler);
    }

    @OnClick({R.id.back, R.id.ttSend})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ttSend:
                // Any businessType other than "login" or "retrievePassword", null included,
                // requests a "register" code.
                if ("login".equals(businessType)) {
                    sendCode("login");
                } else {
                    if ("retrievePassword"
                            .equals(businessType)) {
                        sendCode("retrievePassword");
                    } else {
                        sendCode("register");
                    }
                }
                break;
        }
    }

    /**
     * Sends the phone, the typed code, the JPush registration ID and a device UUID; the outcome
     * arrives in loginHandler.
     */
    private void login() {

        LoginBodyReq loginBodyReq = new LoginBodyReq(
                tel,
                vcCode.getEditContent(),
                "login",
                JPushInterface.getRegistrationID(this),
                DeviceUtil.getDeviceUuid(this),
                ""
        );

        JsonUtils.getInstance().logJson(TAG, loginBodyReq);

        LoginBusiness.login(this, loginBodyReq, loginHandler);
    }

    /**
     * 验证码输入完成后提交：登录或校验验证码
     */
    private void submitVerifyCode() {
        // Every type but "login" goes to verification, where only "register" is sent as register
        // and any other value, null included, is sent as "retrievePassword".
        if ("login".equals(businessType)) {
            Logger.log(TAG, "输入完成   登录");
            login();//登录
        } else {
            Logger.log(TAG, "输入完成   校验验证码");
            MsgVerifyReq msgVerifyReq = new MsgVerifyReq();
            msgVerifyReq.setPhoneNo(tel);
            msgVerifyReq.setMessageCode(vcCode.getEditContent());
            Logger.log(TAG, "短信验证码内容:******");
            if ("register".equals(businessType)) {
                msgVerifyReq.setBusinessType("register");//注册
            } else {
                msgVerifyReq.setBusinessType("retrievePassword");//找回密码
            }
            MsgVerifyBusiness.verifyMessage(this, msgVerifyReq, verifyHandler);
            loadingDialog.show();
        }

    }

    /**
     * 跳到设置密码界面
     */
    private void goToPasswordActivity() {
        // Passes businessType and tel on and waits under request code 1, which onActivityResult
        // checks.
        Intent intent = new Intent(this, PasswordActivity.class);
        intent.putExtra("businessType", businessType);
        intent.putExtra("tel", tel);
        startActivityForResult(intent, 1);
    }

    /**
     * 发送验证码
     *
     * @param businessType 业务类型（login | register | retrievePassword）
     */
    private void sendCode(String businessType) {

        MsgReq msgReq = new MsgReq(tel, businessType);
        SmsSendBusiness.sendSms(this, msgReq, sendCodeHandler);
        loadingDialog.show();
        Logger.log(TAG, "send and interval = " + countdownSeconds);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 0 is Activity.RESULT_CANCELED, also returned when PasswordActivity finishes
        // without setting a result, so this screen closes then too.
        if (requestCode == 1 && resultCode == 0) {
            finish();
        }
    }
}
