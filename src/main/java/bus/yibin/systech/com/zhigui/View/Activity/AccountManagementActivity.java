/*
 * Offers the account cancellation and rebind screens and closes with one of two result codes. It
 * returns 999 for the back button, the hardware back key and an account found logged out on
 * resume, and RESULT_CANCELED for the close button.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class AccountManagementActivity extends BaseAcitivty {

    @OnClick({R.id.btn_back, R.id.btn_cancellation, R.id.btn_rebind, R.id.btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                setResult(999);//999代表一个特殊数值，用于区分返回键和注销时的结果
                finish();
                break;
            case R.id.btn_close:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_cancellation:
                // Opens the cancellation confirmation screen; when the user comes back, onResume
                // checks whether the account is still logged in.
                startActivityOfClass(CancellationConfirmActivity.class);
                break;
            case R.id.btn_rebind:
                startActivityOfClass(RebindActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_management);

        ButterKnife.bind(this);
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //设置一个不常见的值999，用于和点击关闭按钮结果进行区分。
            setResult(999);
            finish();
            return true;
        }
        // Other keys are reported as not handled and are not passed to the superclass.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //当前账号已经注销，关闭页面
        if (!UserPrefs.isLoggedIn(this)) {
            setResult(999);//999代表一个特殊数值，用于区分返回键和注销时的结果
            finish();
        }
    }
}
