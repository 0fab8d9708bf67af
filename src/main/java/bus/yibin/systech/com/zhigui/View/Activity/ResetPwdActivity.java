/*
 * Screen for changing the account password. The commit button validates the three trimmed inputs,
 * sends the old and new password through PasswordBusiness and shows a loading dialog.
 * resultHandler closes that dialog when a reply message arrives. Only a reply with what 0 closes
 * the screen, and any other code leaves the form open for another try.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.PwdV1Req;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.business.PasswordBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ResetPwdActivity extends BaseAcitivty {
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd_input1)
    EditText etPwd1;
    @BindView(R.id.et_new_pwd_input2)
    EditText etPwd2;

    LoadingDialog loadingDialog = null;

    @SuppressLint("HandlerLeak")
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // The dialog is dismissed for every reply code, success or failure.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            switch (msg.what) {
                case 0:
                    finish();
                    break;

            }
        }
    };

    /**
     * 检查输入合法性
     */
    private boolean checkInput() {
        // Checks run in a fixed order and stop at the first failure with a toast: old password
        // empty, new entries unequal, new password empty, length outside 6 to 18, then no mix of
        // digits and letters. Equality is tested before emptiness, so two empty new fields reach
        // the empty-password message. Example: old "a" and new "abc12" twice fails on length 5.
        String old_pwd = etOldPwd.getText().toString().trim(); //输入旧密码
        String newPwd1 = etPwd1.getText().toString().trim();
        String newPwd2 = etPwd2.getText().toString().trim();

        if (StringUtils.isEmpty(old_pwd)) {
            ToastUtils.showToast(this, "请输入原密码", 1500);
            return false;
        } else if (!newPwd1.equals(newPwd2)) {
            ToastUtils.showToast(this, "您两次输入的密码不一致", 1500);
            return false;
        }

        if (StringUtils.isEmpty(newPwd1)) {
            ToastUtils.showToast(this, "请输入密码", 1500);
            return false;
        } else {
            if (newPwd1.length() < 6 || newPwd1.length() > 18) {
                ToastUtils.showToast(this, "密码的长度为6到18位", 1500);
                return false;
            }
            if (!ValidationUtils.containsDigitAndLetter(newPwd1)) {
                ToastUtils.showToast(this, "密码必须包含字母和数字", 1500);
                return false;
            }
        }


        return true;
    }

    /**
     * 提交修改
     */
    private void commitResetPwd() {
        if (checkInput()) {
            // Built once and reused for later submits.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }

            // Only the first new entry is sent, since checkInput has already shown that it equals
            // the second.
            PwdV1Req req = new PwdV1Req(etOldPwd.getText().toString().trim(), etPwd1.getText().toString().trim());
            PasswordBusiness.changePassword(ResetPwdActivity.this, req, resultHandler);
            loadingDialog.show();

        }
    }

    @OnClick({R.id.ci_back, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                commitResetPwd();
                break;
            case R.id.ci_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        // Binding must follow setContentView so the bound views exist in the inflated layout.
        ButterKnife.bind(this);
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
