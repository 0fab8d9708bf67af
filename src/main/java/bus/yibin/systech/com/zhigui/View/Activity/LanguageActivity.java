/*
 * Shows the language screen layout and closes it when the back button is tapped; the generated
 * view binding routes that button's clicks to onClick.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

/*
 * 语言
 * */
public class LanguageActivity extends BaseAcitivty {
    /**
     * Only btn_back is bound here, so the switch has a single case and any other id does nothing.
     */
    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);
        // Balanced by the unregisterActivity call in onDestroy.
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

}
