/*
 * First step of phone registration. The user ticks the agreement, enters a number and taps verify.
 * requestVerifyCode checks the agreement flag and ValidationUtils, then checkPhoneRegistered asks
 * RegisterApi with auth headers while a loading dialog shows. If the number is not registered,
 * sendVerifyCode has SmsSendBusiness send a "register" code. codeHandler then opens VerifyActivity
 * with the phone and businessType, and finishes this screen. initAgreementText builds the
 * agreement sentence with two tappable links, each opening WebDisplayActivity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.IsRegisteredReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.MsgReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.IsRegisteredResp;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.HeaderParams;
import bus.yibin.systech.com.zhigui.subscriber.SimpleSubscriber;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.api.RegisterApi;
import bus.yibin.systech.com.zhigui.business.SmsSendBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RegisterActivity extends BaseAcitivty {

    @BindView(R.id.tt_agreement)
    TextView ttAgreement;
    @BindView(R.id.img_agreement)
    ImageView imgAgreement;
    @BindView(R.id.btn_verify)
    Button btnVerify;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.img_clean)
    ImageView imgClean;

    /**
     * Starts false, so verification is refused until the checkbox image has been tapped once; only
     * toggleAgreement changes it.
     */
    private boolean agreed = false;

    @OnClick({R.id.img_back, R.id.btn_verify, R.id.img_clean, R.id.img_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_verify:
                requestVerifyCode();
                break;
            case R.id.img_clean:
                etPhone.setText("");
                break;
            case R.id.img_agreement:
                toggleAgreement();
                break;

        }
    }

    private void initAgreementText() {
        // The clear icon is visible only while the phone field has focus.
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                imgClean.setVisibility(View.VISIBLE);
            } else {
                imgClean.setVisibility(View.GONE);
            }
        });

        String agreementBegin = "阅读并表示完全同意";
        String serviceAgreement = "《智轨通用户协议》";
        String and = "和";
        String privacy = "《隐私政策》";

        // The span ranges come from the piece lengths. With 9, 9, 1 and 6 characters, the
        // user-agreement link covers [9, 18) and the privacy link covers [19, 25), leaving "和"
        // plain.
        SpannableString spannableString = new SpannableString(new StringBuilder().append(agreementBegin).append(serviceAgreement).append(and).append(privacy).toString());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebDisplayActivity.start("https://www.bus-app.example:19013/files/htmlPage/user_agreement.html", RegisterActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws link text in the given blue without an underline, overriding
                // ClickableSpan's default look.
                ds.setColor(Color.parseColor("#499FF7"));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, agreementBegin.length(), agreementBegin.length() + serviceAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebDisplayActivity.start("https://www.bus-app.example:19013/files/htmlPage/personal_information_protection_policy.html", RegisterActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#499FF7"));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, agreementBegin.length() + serviceAgreement.length() + and.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops a coloured block appearing behind a link while it is
        // pressed.
        ttAgreement.setHighlightColor(Color.TRANSPARENT);
        // append keeps any text the layout already placed in this view before the links.
        ttAgreement.append(spannableString);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        ttAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void requestVerifyCode() {
        if (!agreed) {
            ToastUtils.showToast(this, "请先同意用户协议和隐私协议", 2000);
            return;
        }
        String tel = etPhone.getText().toString().trim();
        String usertelError = ValidationUtils.getPhoneError(this, etPhone.getText().toString().trim());

        // The validator returns a message string, and success is signalled by equality with
        // val_success. Any other string is shown as the error.
        if (getString(R.string.val_success).equals(usertelError)) {
            checkPhoneRegistered(tel);
        } else {
            ToastUtils.showToast(RegisterActivity.this, usertelError, 1500);
        }
    }

    private void toggleAgreement() {
        if (agreed) {
            imgAgreement.setImageResource(R.drawable.uncheck);
            agreed = false;
        } else {
            imgAgreement.setImageResource(R.drawable.checked);
            agreed = true;
        }
    }

    private void checkPhoneRegistered(String phone) {
        // This dialog stays open through the SMS send when the number is free; codeHandler closes
        // it then. sendVerifyCode closes it when the number is already taken.
        showLoadingDialog();
        IsRegisteredReq isRegisteredReq = new IsRegisteredReq(phone);
        RegisterApi service = ApiClient.createService(RegisterApi.class);
        ApiClient.subscribe(this,
                service.isRegistered(HeaderParams.authHeaders(this), isRegisteredReq),
                new SimpleSubscriber<CommonResp<IsRegisteredResp>>(RegisterActivity.this, getLoadingDialog()) {
                    @Override
                    public void onNext(@NonNull CommonResp<IsRegisteredResp> data) {
                        if (data.getStatus() == 0) {
                            // Assumes a status of 0 always comes with a non-null data payload.
                            boolean register = data.getData().isRegister();
                            sendVerifyCode(register, phone);
                        } else {
                            ToastUtils.showToast(RegisterActivity.this, data.getMsg(), 1500);
                        }
                    }
                }
        );
    }

    private void sendVerifyCode(boolean registered, String phone) {
        if (!registered) {
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            SmsSendBusiness.sendSms(this, new MsgReq(phone, "register"), codeHandler);//发送验证码
            // Disabled and greyed until codeHandler answers, so a second SMS cannot be requested
            // meanwhile.
            btnVerify.setClickable(false);
            btnVerify.setBackgroundResource(R.drawable.gray_btn_bg);
        } else {
            dismissLoadingDialog();
            ToastUtils.showToast(this, "该手机号已被注册", 1500);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler codeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every reply closes the dialog and re-enables the button; only what == 0 moves on to
            // verification.
            RegisterActivity.this.dismissLoadingDialog();
            btnVerify.setClickable(true);
            btnVerify.setBackgroundResource(bus.yibin.systech.com.zhigui.R.drawable.bg_btn);
            if (msg.what == 0) {
                final Intent intent = new Intent(RegisterActivity.this, VerifyActivity.class);
                // The number is read from the field again at reply time, not taken from the value
                // checked earlier.
                intent.putExtra("tel", etPhone.getText().toString().trim());
                intent.putExtra("businessType", "register");
                startActivity(intent);
                RegisterActivity.this.finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);
        registerActivity(this);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, since it uses etPhone, imgClean and ttAgreement.
        initAgreementText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
