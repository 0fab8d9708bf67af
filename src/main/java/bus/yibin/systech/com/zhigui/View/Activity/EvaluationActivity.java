/*
 * Menu screen for feedback and sharing that reports to its caller through result codes: 999 for
 * back, whether the on-screen button or the hardware key, and 0 for cancel. Negative feedback and
 * the user's own feedback list open only for a logged-in user, otherwise a toast appears.
 * Recommend shares the app by its package name. When the negative-feedback screen returns result
 * 0, this screen also closes with 0, passing the cancel up the chain.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.ShareUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class EvaluationActivity extends BaseAcitivty{

    @BindView(R.id.img_dot)
    ImageView imgDot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        ButterKnife.bind(this);
        registerActivity(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_cancel, R.id.rl_negative, R.id.bt_recommend, R.id.rl_my_feepback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // 999 matches what the hardware back key returns in onKeyDown.
                setResult(999);
                finish();
                break;
            case R.id.tv_cancel:
                setResult(0);
                finish();
                break;
            case R.id.rl_negative:
                if (UserPrefs.isLoggedIn(this)) {
                    Intent intent = new Intent(this, NegativeActivity.class);
                    // Request code 1 is not checked; onActivityResult acts on the result code
                    // alone.
                    startActivityForResult(intent, 1);
                } else {
                    // The value 2000 is passed to ToastUtils as the duration.
                    ToastUtils.showToast(EvaluationActivity.this, "请先登录", 2000);
                }
                break;
            case R.id.bt_recommend:
                ShareUtils.shareApp(this, "bus.yibin.systech.com.zhigui");
                break;
            case R.id.rl_my_feepback:
                if (UserPrefs.isLoggedIn(this)) {
                    startActivityOfClass(MyFeedbackActivity.class);
                } else {
                    ToastUtils.showToast(EvaluationActivity.this, "请先登录", 2000);
                }

                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed after setting 999. Other keys return false without calling super, so
        // they are not handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(999);
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // 0 is also Activity.RESULT_CANCELED, which the platform returns when the child closes
            // without setting a result, so that case closes this screen too.
            case 0:
                setResult(0);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
