/*
 * Sets a password for the number passed as "tel", in a flow chosen by "businessType".
 * "retrievePassword" resets the password and "updatePassword" changes it. Any other value,
 * including none, registers the number and then logs in. A submit click runs validatePasswords,
 * then submitPassword hands a request and one of four Handlers to a business class. Each handler
 * treats what == 0 as success and dismisses the loading dialog shown by the caller. Registration
 * chains to submitLogin, whose handler sends the user to the main screen or to certification.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.LoginBodyReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.PwdReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RegisterReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.UpdatePwdReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.util2.DeviceUtil;
import bus.yibin.systech.com.zhigui.business.PwdBusiness;
import bus.yibin.systech.com.zhigui.business.LoginBusiness;
import bus.yibin.systech.com.zhigui.business.RegisterBusiness;
import bus.yibin.systech.com.zhigui.business.UpdatePwdBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

public class PasswordActivity extends BaseAcitivty {
    @BindView(R.id.etPwd1)
    EditText etPwd1;
    @BindView(R.id.etPwd2)
    EditText etPwd2;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tt_title)
    TextView ttTitle;
    /**
     * Never null after initViews, which replaces a missing extra with an empty string.
     */
    private String phone;
    /**
     * May become null from the intent. Every check compares it as "literal".equals(businessType),
     * so null falls into the register branch.
     */
    private String businessType = "";
    private LoadingDialog loadingDialog;

    @SuppressLint("HandlerLeak")
    Handler registerHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                submitLogin();
            } else {
                loadingDialog.dismiss();
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler loginHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            loadingDialog.dismiss();
            if (message.what == 0) {
                routeAfterLogin();
                finish();
            }
        }
    };

    @SuppressLint("HandlerLeak")
    Handler updatePwdHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            loadingDialog.dismiss();
            if (message.what == 0) {
                ToastUtils.showToast(PasswordActivity.this, "修改密码成功", 2000);
                finish();
            }
        }
    };


    @SuppressLint("HandlerLeak")
    Handler resetPwdHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 0) {
                showSuccessDialog();
            }
        }
    };

    /**
     * Both password flows share the forgot-password title and the submit label, while registration
     * keeps the layout's button text.
     */
    private void initViews() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        blockSpaces(etPwd1);
        blockSpaces(etPwd2);

        Intent intent = getIntent();
        phone = intent.getStringExtra("tel");
        businessType = intent.getStringExtra("businessType");

        Logger.log("PasswordActivity", "Tel:" + phone + "   BusinessType:" + businessType);

        if (phone == null) {
            phone = "";
        }

        if ("retrievePassword".equals(businessType) || "updatePassword".equals(businessType)) {
            ttTitle.setText(getString(R.string.tt_title_forget_pwd));  //忘记密码设置标题
            btnSubmit.setText(getString(R.string.btn_submit));
        }else {
            ttTitle.setText(getString(R.string.tt_title_input_pwd));   //输入密码设置标题
        }

    }

    /**
     * Re-checks the number and the 6 to 18 length, dismissing the dialog that submitPassword
     * showed when a check fails. The login request carries the push registration id as its channel
     * and the device UUID.
     */
    private void submitLogin() {
        String pwd = etPwd1.getText().toString().trim();
        String checkStr = ValidationUtils.getPhoneError(this, phone);
        if (!getString(R.string.content_phone_success).equals(checkStr)) {
            ToastUtils.showToast(this, checkStr, 1500);
            loadingDialog.dismiss();
            return;
        }
        // A 5-character password such as "abc12" stops here and never reaches the login call.
        if (pwd.length() < 6 || pwd.length() > 18) {
            ToastUtils.showToast(this, "密码的长度为6到18位", 1500);
            loadingDialog.dismiss();
            return;
        }
        LoginBodyReq req = new LoginBodyReq();
        req.setBusinessType("login");
        req.setPhoneNo(phone);
        req.setUserPassword(pwd);
        req.setChannel(JPushInterface.getRegistrationID(this));
        String deviceUuid = DeviceUtil.getDeviceUuid(this);
        req.setDeviceUuid(deviceUuid);
        LoginBusiness.login(this, req, loginHandler);
        loadingDialog.show();
    }

    /**
     * A filter returns "" to drop the inserted text and null to accept it unchanged. The test
     * looks at the whole inserted text, so typing "a b" one key at a time drops the space, while
     * pasting "a b" keeps it.
     */
    public static void blockSpaces(final EditText editText) {

        editText.setFilters(new InputFilter[]{
                new InputFilter() {
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        if (source.equals(" ") || source.toString().contentEquals(" ") || source.toString().contentEquals("\n") ||
                                source.toString().contentEquals("\r")) {
                            return "";
                        }
                        return null;
                    }
                }
        });

    }

    /**
     * The update request carries only the new password, with no phone number. The dialog is shown
     * after the request is dispatched, and each handler dismisses it.
     */
    private void submitPassword() {
        if ("retrievePassword".equals(businessType)) {
            Logger.log("PasswordActivity", "重置密码");
            PwdReq pwdReq = new PwdReq();
            pwdReq.setPhoneNo(phone);
            pwdReq.setUserPassword(etPwd1.getText().toString().trim());
            PwdBusiness.resetPassword(this, pwdReq, resetPwdHandler);

        } else if ("updatePassword".equals(businessType)) {
            Logger.log("PasswordActivity", "修改密码");
            UpdatePwdReq updatePwdReq = new UpdatePwdReq();
            updatePwdReq.setUserPassword(etPwd1.getText().toString().trim());
            UpdatePwdBusiness.updatePassword(this, updatePwdReq, updatePwdHandler);

        } else {
            Logger.log("PasswordActivity", "注册");
            RegisterReq reg = new RegisterReq();
            reg.setPhoneNo(phone);
            reg.setUserPassword(etPwd1.getText().toString().trim());

            reg.setChannel(JPushInterface.getRegistrationID(this));
            String deviceUuid = DeviceUtil.getDeviceUuid(this);
            reg.setDeviceUuid(deviceUuid);
            RegisterBusiness.register(this, reg, registerHandler);
        }
        loadingDialog.show();
    }


    /**
     * Not cancellable, so the button is the only way out. It sets result code 0 for the caller
     * before finishing.
     */
    private void showSuccessDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_good);
        dialog.setCancelable(false);
        TextView btn = (TextView) dialog.getWindow().findViewById(R.id.btn);
        btn.setOnClickListener(v -> {
            setResult(0);
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * Reads what the login stored in preferences. A non-empty stored number that is also certified
     * goes to the main screen. Being logged out, having no number or being uncertified all lead to
     * CertTwoActivity.
     */
    private void routeAfterLogin() {
        String phoneNumber = UserPrefs.isLoggedIn(this) ? UserPrefs.getPhoneNumber(this) : null;
        boolean isValid = phoneNumber != null && !phoneNumber.isEmpty();
        boolean isValidated = isValid && UserPrefs.isCertified(this, phoneNumber);
        if (isValidated) {
            openMainActivity();
        } else {
            openCertActivity();
        }

    }

    private void openCertActivity() {
        Intent intent = new Intent(this, CertTwoActivity.class);
        startActivity(intent);
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Checks run in a fixed order: match, then empty, then 6 to 18 characters, then letters and
     * digits together. So "abcdef" typed twice passes the first three checks and fails only the
     * last, and nothing is sent until all four pass.
     */
    private void validatePasswords() {
        String pwd1 = etPwd1.getText().toString().trim();
        String pwd2 = etPwd2.getText().toString().trim();
        if (!pwd1.equals(pwd2)) {
            ToastUtils.showToast(this, "您两次输入的密码不一致", 1500);
            return;
        }
        if (StringUtils.isEmpty(pwd1)) {
            ToastUtils.showToast(this, "请输入密码", 1500);
            return;
        }
        if (pwd1.length() < 6 || pwd1.length() > 18) {
            ToastUtils.showToast(this, "密码的长度为6到18位", 1500);
            return;
        }
        if(!ValidationUtils.containsDigitAndLetter(pwd1)){
            ToastUtils.showToast(this, "密码必须包含字母和数字", 1500);
            return;
        }
        submitPassword();
    }

    @OnClick({R.id.btnSubmit, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                validatePasswords();
                break;
            case R.id.back:
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        registerActivity(this);
        // Binding must come before initViews, which reads the bound EditTexts and title view.
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
