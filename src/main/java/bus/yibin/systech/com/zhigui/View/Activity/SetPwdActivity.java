/*
 * Lets the user set a new password, entered twice. Confirm runs validatePwd, which checks in
 * order: the two entries match, the first is not empty, its length is 6 to 18 characters, and it
 * contains both letters and digits. For example, "abc123" twice passes, "abc12" fails on length,
 * and "abcdef" fails the letter-and-digit rule. A valid password is sent through UpdatePwdBusiness
 * with pwdHandler as its callback. The handler closes the loading dialog and, when the message's
 * what is 0, reports success and closes the screen.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.UpdatePwdReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.business.UpdatePwdBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SetPwdActivity extends BaseAcitivty {

    @BindView(R.id.et_pwd1)
    EditText etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;

    /**
     * Created on the first valid submit and reused for later ones.
     */
    private LoadingDialog loadingDialog;

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.cancel:
                finish();
                break;
            case R.id.confirm:
                submitPwd();
                break;
        }
    }

    /**
     * 验证密码是否合理
     * @return
     */
    private boolean validatePwd(){
        String pwd1 = etPwd1.getText().toString().trim();
        String pwd2 = etPwd2.getText().toString().trim();
        // Both entries are trimmed before comparing, and matching is checked first. Two empty
        // entries therefore pass here and are rejected by the empty check.
        if (!pwd1.equals(pwd2)){
            ToastUtils.showToast(this,"您两次输入的密码不一致", 1500);
            return false;
        }
        if (StringUtils.isEmpty(pwd1)){
            ToastUtils.showToast(this,"请输入密码", 1500);
            return false;
        }else if(pwd1.length()<6||pwd1.length()>18){
            ToastUtils.showToast(this,"密码的长度为6到18位", 1500);
            return false;
        }else if(!ValidationUtils.containsDigitAndLetter(pwd1)){
            ToastUtils.showToast(this,"密码必须包含字母和数字", 1500);
            return false;
        }else {
            return true;
        }

    }

    /**
     * 提交修改密码
     */
    private void submitPwd() {
        if (validatePwd()){

            if (null == loadingDialog)
                loadingDialog = new LoadingDialog(this);

            // Only the first box's trimmed text is sent, which validation has just shown equals
            // the second.
            UpdatePwdReq updatePwdReq = new UpdatePwdReq(etPwd1.getText().toString().trim());
            UpdatePwdBusiness.updatePassword(this,updatePwdReq,pwdHandler);
            // The dialog is shown after the request is handed off; pwdHandler is what closes it.
            loadingDialog.show();
        }
    }

    /**
     * 密码结果
     */
    @SuppressLint("HandlerLeak")
    Handler pwdHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Guards the case where no dialog has been created yet.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Any other what value only closes the dialog and leaves the screen open with no
            // message here.
            if (msg.what==0){
                ToastUtils.showToast(SetPwdActivity.this,"密码设置成功", 2000);
                finish();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        // Binding must come before any click, since validatePwd reads the bound password fields.
        ButterKnife.bind(this);
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
