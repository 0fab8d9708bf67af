/*
 * Shows the help menu layout and finishes when the back view is tapped. It adds itself to
 * BaseAcitivty's shared activity list on create and removes itself on destroy, so bulk finish
 * calls reach it.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class AssistanceActivity extends BaseAcitivty {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_assistance);
        ButterKnife.bind(this);
        registerActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterActivity(this);
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
