/*
 * Shows the privacy screen from activity_privacy_secret. onCreate inflates it, binds the back view
 * and registers with the base activity; onDestroy unregisters it, and tapping back finishes the
 * activity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SecretActivity extends BaseAcitivty {

    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        // tv_back is the only view bound to this handler, so any other id falls to the empty
        // default.
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_secret);
        ButterKnife.bind(this);
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
