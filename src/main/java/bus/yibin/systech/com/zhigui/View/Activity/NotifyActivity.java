/*
 * Shows the activity_notify layout and closes when the top back button is pressed, registering
 * itself on create and unregistering on destroy.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class NotifyActivity extends BaseAcitivty {

    @OnClick(R.id.base_top_back_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_top_back_button:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        ButterKnife.bind(this);
        registerActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
