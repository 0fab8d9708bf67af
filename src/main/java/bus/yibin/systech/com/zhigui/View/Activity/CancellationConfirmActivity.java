/*
 * Confirms deleting the user's account after SMS verification. The send-code click calls
 * SmsSendBusiness with mainHandler and shows a loading dialog. On a success message that handler
 * starts a background 60-second countdown that relabels the code button. The submit click checks
 * the stored wallet balance and, when it is above zero, asks for confirmation first.
 * submitCancellation then validates the code and calls CancellationBusiness with cancelHandler,
 * which on what == 0 opens OperationSuccessActivity and closes this screen. onCreate builds both
 * handlers and the loading dialog before any click can use them.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.CancellationReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.ClickGuard;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.business.CancellationBusiness;
import bus.yibin.systech.com.zhigui.business.SmsSendBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

public class CancellationConfirmActivity extends BaseAcitivty {

    @BindView(2131296544)
    TextView etPhone;

    @BindView(2131296533)
    EditText etCode;

    @BindView(2131297263)
    TextView validationCode;

    /**
     * Holds the last validation message. Only the exact string "正确" lets the request go out; any
     * other value is shown to the user.
     */
    String verifyResult;//  验证结果

    private Dialog confirmDialog;
    private TextView confirmView;// 确认
    private TextView cancelView; // 取消
    Handler cancelHandler;
    /**
     * Shared by the countdown thread, which decrements it, and the SMS handler, which resets it to
     * 60 on each successful send.
     */
    int countdownSeconds = 60;//  倒计时60秒
    /**
     * Set in onDestroy and polled by the countdown thread. It is volatile so that thread sees the
     * change and stops posting label updates.
     */
    private volatile boolean destroyed;
    private LoadingDialog countdownHelper;

    @OnClick({2131296330, 2131296360, 2131297263})
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296330:
                this.finish();
                break;

            case 2131296360:
                // The stored balance is parsed as an int: "0" goes straight to submission, while
                // "5" shows the confirmation dialog first.
                if (Integer.parseInt(WalletPrefs.getBalance(CancellationConfirmActivity.this)) > 0) {
                    this.showBalanceDialog();
                } else {
                    submitCancellation();
                }

                break;

            case 2131297263:
                // 验证是否是快速点击还是不是
                if (ClickGuard.isRapidClick()) {
                    return;
                } else {
                    // 获取短信验证码
                    SmsSendBusiness.sendSms(this, new MsgReq(UserPrefs.getPhoneNumber(this),
                            "cancelAccount"), this.mainHandler);
                    // The button stays unclickable until mainHandler receives any reply, success
                    // or not; that reply makes it clickable again and closes the loading dialog.
                    validationCode.setClickable(false);
                    countdownHelper.show();
                }
                break;
        }
    }

    private void submitCancellation() {
        verifyResult = ValidationUtils.getLoginError(this, UserPrefs.getPhoneNumber(this),
                etCode.getText().toString().trim());
        if ("正确".equals(verifyResult)) {
            // cancelHandler is already set by the time a click arrives, because onCreate calls
            // initCancelHandler.
            CancellationBusiness.cancelAccount(this, new CancellationReq("cancelAccount", UserPrefs.getPhoneNumber(ZGApplication.context),
                    etCode.getText().toString().trim()), cancelHandler);
        } else {
            // 验证不过，提示异常信息
            ToastUtils.showToast(this, verifyResult, 1500);
        }
    }

    private void showBalanceDialog() {
        // The dialog and its listeners are built only on first use and then reused, so the balance
        // text is fixed at that first showing.
        if (null == confirmDialog) {
            //第一步，创建出一个Dialog对象
            confirmDialog = new Dialog(this, 2131755574);
            // 设置对话框的布局
            confirmDialog.setContentView(2131493040);
            // 获取对话框窗口
            Window window = confirmDialog.getWindow();
            TextView textView = (TextView) window.findViewById(2131297356);
            // If the balance cannot be formatted, a generic message without the amount is shown
            // instead.
            try {
                textView.setText("你的余额账户还有" + AmountUtils.formatAmount(WalletPrefs.getBalance(this)) + "元,是否注销");
            } catch (Exception e) {
                e.printStackTrace();
                textView.setText("你的账号余额大于零,是否注销");
            }
            confirmView = (TextView) window.findViewById(2131297334);
            cancelView = (TextView) window.findViewById(2131297327);

            // Confirming closes the dialog, then runs the same validation and submit path as the
            // zero-balance case.
            confirmView.setOnClickListener(view -> {
                if (null != confirmDialog) {
                    confirmDialog.dismiss();
                }
                submitCancellation();
            });
            cancelView.setOnClickListener(view -> {
                if (null != confirmDialog) {
                    confirmDialog.dismiss();
                }
            });
        }
        //先调用一次dismiss，再显示
        confirmDialog.dismiss();
        confirmDialog.show();
    }

    // 处理注销的结果
    @SuppressLint("HandlerLeak")
    public void initCancelHandler() {
        cancelHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 注销成功
                if (msg.what == 0) {
                    Intent i = new Intent(CancellationConfirmActivity.this, OperationSuccessActivity.class);
                    i.putExtra("cancellation", "cancellation");
                    startActivity(i);
                    finish();
                }
            }
        };

    }

    //处理发送短信的结果
    @SuppressLint("HandlerLeak")
    public void initSmsHandler() {
        mainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 按钮能够点击
                validationCode.setClickable(true);
                if (countdownHelper != null) countdownHelper.dismiss();
                // 发送短信成功
                if (msg.what == 0) {
                    Toast.makeText(CancellationConfirmActivity.this, getString(2131689830),
                            Toast.LENGTH_SHORT).show();
                    // Resetting to 60 lets each later successful send restart the full countdown.
                    countdownSeconds = 60;
                    // The thread posts one label per second. Starting from 60, the labels show 60,
                    // 59 and so on down to 1, and the button is restored about 60 seconds after
                    // the send succeeded.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // This loop runs on a worker thread and touches views only through
                            // runOnUiThread. Each posted runnable shows the value captured before
                            // the decrement below.
                            while (countdownSeconds > 0 && !destroyed) {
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
                                // SystemClock.sleep ignores interrupts, so the loop stops only at
                                // zero or once the screen has been destroyed.
                                SystemClock.sleep(1000);
                            }
                            // If the loop ended because the screen was destroyed, the button is
                            // left alone rather than restored.
                            if (destroyed) {
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @SuppressLint("ResourceAsColor")
                                @Override
                                public void run() {
                                    // The button is re-enabled and its text reset only after a
                                    // full countdown to zero.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492903);
        ButterKnife.bind(this);
        registerActivity(this);
        // Shows the masked form of the stored phone number. The unmasked number is read from
        // UserPrefs only when building requests.
        etPhone.setText(UserPrefs.getMaskedPhoneNumber());   // 手机号码
        // Both handlers and countdownHelper must exist before onClick runs, because onClick relies
        // on all three.
        this.initSmsHandler();
        this.initCancelHandler();
        if (null == countdownHelper) {
            countdownHelper = new LoadingDialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so the countdown thread stops posting to this screen as early
        // as possible.
        destroyed = true;
        super.onDestroy();
        unregisterActivity(this);
    }
}
