/*
 * A static screen that shows its layout and closes when the back button is tapped. It registers
 * itself with the base class in onCreate and unregisters in onDestroy, so those two calls must
 * stay paired.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class GloryActivity extends BaseAcitivty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glory);
        ButterKnife.bind(this);
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_back:
               finish();
                break;

            default:
                break;
        }
    }

}
