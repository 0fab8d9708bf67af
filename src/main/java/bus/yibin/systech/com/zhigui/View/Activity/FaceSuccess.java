/*
 * Final screen after a successful face verification. It registers with the base activity's
 * tracking on create and removes itself on destroy, and both the back and done buttons simply
 * close it.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class FaceSuccess extends BaseAcitivty {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_success);
        ButterKnife.bind(this);
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @OnClick({R.id.back, R.id.btn_done})
    public void onClick(View view) {
        // Both ids lead to finish, so the done button behaves exactly like back.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_done:
                finish();
                break;
        }
    }
}
