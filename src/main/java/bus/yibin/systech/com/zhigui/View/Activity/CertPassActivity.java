/*
 * Read-only screen for a user whose real-name check has passed. onCreate fills two text views from
 * UserPrefs's masked name and masked ID number, and the only action is the back button, which
 * finishes the screen.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;

/**
 * Shown when the real-name check has already passed: the stored name and ID number, masked.
 */
public class CertPassActivity extends BaseAcitivty {

    public static void start(Context context) {
        Intent intent = new Intent(context, CertPassActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_cert_pass);
        // Paired with unregisterActivity in onDestroy, so keep the two together when changing this
        // lifecycle.
        registerActivity(this);
        ((TextView) findViewById(R.id.tt_real_name)).setText(UserPrefs.getMaskedUserName());
        ((TextView) findViewById(R.id.tt_id_num)).setText(UserPrefs.getMaskedIdcard());
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
