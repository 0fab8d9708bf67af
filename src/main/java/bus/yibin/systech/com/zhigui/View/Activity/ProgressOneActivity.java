/*
 * First step of a two-step flow: it shows the user's masked name and masked phone number read from
 * UserPrefs. "Next" opens ProgressTwoActivity and closes this page, so Back from step two does not
 * return here.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ProgressOneActivity extends BaseAcitivty {
    @BindView(R.id.tt_name)
    TextView ttName;
    @BindView(R.id.tt_user_phone)
    TextView ttPhone;

    private static String TAG = "ProgressOneActivity";

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                startActivityOfClass(ProgressTwoActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_one);
        ButterKnife.bind(this);

        registerActivity(this);

        loadUserInfo();
    }

    /**
     * Any exception while reading the masked name is logged and leaves the name label empty; the
     * phone is read outside the try block.
     */
    private void loadUserInfo() {
        try {
            String userName = UserPrefs.getMaskedUserName();
            ttName.setText(userName);
        } catch (Exception e) {
            Logger.error(TAG, "获取用户姓名时出错");
            ttName.setText("");
        }

        ttPhone.setText(UserPrefs.getMaskedPhoneNumber());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
