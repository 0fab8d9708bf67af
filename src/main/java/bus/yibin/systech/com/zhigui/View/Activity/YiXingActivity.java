/*
 * Sets the splash layout, binds and registers itself, and then finishes at once in onCreate.
 * onDestroy unregisters it again, so the screen never stays open.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;

import bus.yibin.systech.com.zhigui.R;

import butterknife.ButterKnife;

public class YiXingActivity extends BaseAcitivty {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        registerActivity(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
