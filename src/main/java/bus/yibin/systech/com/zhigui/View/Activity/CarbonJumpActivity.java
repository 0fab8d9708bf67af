/*
 * Receives a launch whose Intent carries a data Uri and logs it. It forwards the Uri's phone query
 * parameter and the whole raw query string to WelcomeActivity, then closes itself. onCreate sets
 * the layout and calls routeIntent, which only delegates to forwardToWelcome.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

public class CarbonJumpActivity extends AppCompatActivity {
    /**
     * 启动欢迎引导页
     */
    private void forwardToWelcome() {
        // getData must be non-null here. When the Uri has no phone parameter, phone is null, and
        // String.valueOf logs it as "null".
        Uri uri = this.getIntent().getData();
        String phone = uri.getQueryParameter("phone");
        String pm = uri.getQuery();
        Log.d("CarbonJump(PostPAth)", uri.toString());
        Log.d("CarbonJump(PostPAth)", String.valueOf(phone));
        Log.d("CarbonJump(PostPAth)", String.valueOf(pm));
        Intent jumpToMainActivity = new Intent(CarbonJumpActivity.this, WelcomeActivity.class);
        jumpToMainActivity.putExtra("phone", phone);
        jumpToMainActivity.putExtra("pm", pm);
        startActivity(jumpToMainActivity);
        // Finishing keeps this screen out of the back stack once WelcomeActivity has started.
        finish();
    }

    /**
     * 路由处理启动
     */
    private void routeIntent() {
        this.forwardToWelcome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492936);
        this.routeIntent();
    }
}
