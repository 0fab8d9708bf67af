/*
 * Screen that displays the activity_discount layout, registers itself on creation, and closes when
 * its back view is clicked through a ButterKnife click binding.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class DiscountActivity extends BaseAcitivty {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount);
        ButterKnife.bind(this);
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    /**
     * Reached through the listener DiscountActivity_ViewBinding sets on the back view; any other
     * id is ignored.
     */
    @OnClick({R.id.back,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
        }
    }
}
