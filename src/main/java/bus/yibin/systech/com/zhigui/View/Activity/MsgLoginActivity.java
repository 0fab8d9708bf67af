/*
 * Runs the phone-number step of SMS login or password retrieval, chosen by the "businessType"
 * intent extra. A tap on the verify button validates the number and asks the server whether it is
 * registered. Only for a registered number does it send an SMS code through SmsSendBusiness,
 * handing over the handler field. That handler is the return path: it clears the loading dialog
 * and re-enables the button, and when the message's what is 0 it opens VerifyActivity with the
 * phone and business type and finishes this screen. Any businessType other than
 * "retrievePassword", including a missing extra, is treated as login.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.IsRegisteredReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.IsRegisteredResp;
import bus.yibin.systech.com.zhigui.api.RegisterApi;
import bus.yibin.systech.com.zhigui.business.SmsSendBusiness;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.subscriber.SimpleSubscriber;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.util2.ClickGuard;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

public class MsgLoginActivity extends BaseAcitivty {

    @BindView(2131297383)
    TextView ttAccount;
    @BindView(2131296627)
    ImageView imgClean;
    @BindView(2131296379)
    Button btnVerify;
    @BindView(2131296544)
    EditText etPhone;
    @BindView(2131297413)
    TextView ttRegister;
    @BindView(2131297443)
    TextView ttTitle;

    /**
     * Read once in initViews from the intent and null when the extra is absent; every check here
     * treats null the same as login.
     */
    private String businessType;

    /**
     * Receives the SMS-send outcome. It is created with the no-argument constructor during
     * activity construction, so it runs on that thread's looper. Every message restores the button
     * that handleRegisterState disabled, whatever the result, and only what == 0 moves on to the
     * verify screen.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            btnVerify.setClickable(true);
            btnVerify.setBackgroundResource(R.drawable.bg_btn);
            if (msg.what == 0) {
                jumpToVerify();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492950);
        registerActivity(this);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    private void initViews() {
        Intent intent = getIntent();
        businessType = intent.getStringExtra("businessType");
        // The retrieve-password flow hides both the account and register links, so their click
        // cases can only fire in the login flow.
        if ("retrievePassword".equals(businessType)) {
            ttTitle.setText(getString(2131689813));
            ttAccount.setVisibility(View.GONE);
            ttRegister.setVisibility(View.GONE);
        } else {
            ttTitle.setText(getString(2131689808));
            ttAccount.setVisibility(View.VISIBLE);
            ttRegister.setVisibility(View.VISIBLE);
        }
        etPhone.setOnFocusChangeListener((view, b) -> { // 号码编辑框内点击的时候显示清除按钮，失去焦点则不显示
            if (b) {
                imgClean.setVisibility(View.VISIBLE);
            } else {
                imgClean.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({2131296330, 2131296379, 2131297383, 2131297413, 2131296627})
    public void onClick(View v) {
        // Returns before the switch whenever ClickGuard reports a rapid click, so no case runs for
        // that tap.
        if (ClickGuard.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case 2131296330: // 返回
                finish();
                break;
            case 2131296379: // 获取验证码
                sendVerifyCode();
                break;
            case 2131297383: // 返回
                finish();
                break;
            case 2131297413: // 注册
                // Opening registration also finishes this screen, so pressing back in
                // RegisterActivity does not return here.
                startActivityOfClass(RegisterActivity.class);
                finish();
                break;
            case 2131296627: // 清除输入框
                etPhone.setText("");
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        String phone = etPhone.getText().toString().trim();
        String phoneError = ValidationUtils.getPhoneError(this, phone);
        // getPhoneError returns a message string in every case. Equality with this resource string
        // is how a valid number is recognised, and any other string is shown as the toast.
        if (this.getString(2131689810).equals(phoneError)) { // 没有出错
            // 查询手机号是否注册，注册了才发送验证码
            checkRegistered(phone);
            showLoadingDialog();
        } else {
            ToastUtils.showToast(this, phoneError, 1500);
        }
    }

    /**
     * 查询手机号是否注册的接口调用
     */
    private void checkRegistered(String phone) {
        showLoadingDialog();
        IsRegisteredReq req = new IsRegisteredReq(phone);
        RegisterApi api = ApiClient.createService(RegisterApi.class);
        // The subscriber is given the loading dialog. onNext acts only on status 0 and otherwise
        // toasts the server's message without asking for an SMS.
        ApiClient.subscribe(this, api.isRegistered(HeaderParams.authHeaders(this), req), new SimpleSubscriber<CommonResp<IsRegisteredResp>>(this, getLoadingDialog()) {
            @Override
            public void onNext(@NonNull CommonResp<IsRegisteredResp> resp) {
                Logger.log("MsgLoginActivity", "isRegister result  = " + resp.toString());
                if (resp.getStatus() == 0) {
                    boolean isRegistered = resp.getData().isRegister();
                    // 注册了发送验证码，未注册则提示
                    handleRegisterState(isRegistered, phone);
                } else {
                    ToastUtils.showToast(MsgLoginActivity.this, resp.getMsg(), 1500);
                }
            }
        });
    }

    private void handleRegisterState(boolean isRegister, String phone) {
        if (isRegister) {
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            MsgReq req = new MsgReq();
            req.setPhoneNo(phone);
            // The SMS request carries the same business type that jumpToVerify later passes to the
            // verify screen, either "retrievePassword" or "login".
            if ("retrievePassword".equals(businessType)) {
                req.setBusinessType("retrievePassword");
            } else {
                req.setBusinessType("login");  // 短信验证码登录时的短信验证码获取
            }
            SmsSendBusiness.sendSms(this, req, handler);
            showLoadingDialog();
            // The button stays unclickable, with the alternate background, until the handler
            // receives a result and resets it, so a second send cannot start while one is pending.
            btnVerify.setClickable(false);
            btnVerify.setBackgroundResource(2131230861);
        } else {
            // An unregistered number closes the dialog here because no handler message will follow
            // for it.
            dismissLoadingDialog();
            if ("retrievePassword".equals(businessType)) {
                ToastUtils.showToast(this, "该手机号未注册", 1500);
            } else {
                ToastUtils.showToast(this, "该手机号未注册，请先注册", 1500);
            }
        }
    }

    /**
     * 跳转到验证界面
     */
    private void jumpToVerify() {
        Intent intent = new Intent(this, VerifyActivity.class);
        // The number is read again from the input field at jump time and trimmed the same way as
        // in sendVerifyCode.
        intent.putExtra("tel",etPhone.getText().toString().trim());
        if ("retrievePassword".equals(businessType)) {
            intent.putExtra("businessType", "retrievePassword");
        } else {
            intent.putExtra("businessType", "login");
        }
        startActivity(intent);
        // Finishing leaves VerifyActivity in place of this screen on the back stack.
        finish();
    }
}
