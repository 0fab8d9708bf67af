/*
 * Account settings screen with two choices, changing the password and changing the bound phone
 * number, plus a back control. onCreate binds the views, registers the activity and attaches the
 * listeners. The password row opens MsgLoginActivity for password retrieval, and the number row
 * picks its target from the login state.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AccountAlterActivity extends BaseAcitivty {
    @BindView(R.id.password_change)
    TextView passwordChange;
    @BindView(R.id.number_change)
    TextView numberChange;
    @BindView(R.id.iv_back)
    TextView back;
    private void initListeners() {
        back.setOnClickListener(v -> finish());
        passwordChange.setOnClickListener(v -> {
            Intent messageIntent = new Intent(AccountAlterActivity.this, MsgLoginActivity.class);
            // MsgLoginActivity is opened with businessType set to "retrievePassword".
            messageIntent.putExtra("businessType", "retrievePassword");
            startActivity(messageIntent);
        });
        numberChange.setOnClickListener(v -> openNumberChange());
    }

    /**
     * Static entry point, so callers need not build the intent themselves.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, AccountAlterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Logged-in users go to RebindActivity; everyone else goes to ChangeNumberIdentityActivity.
     */
    private void openNumberChange() {
        if (UserPrefs.isLoggedIn(this)) {
            startActivityOfClass(RebindActivity.class);
        } else {
            startActivityOfClass(ChangeNumberIdentityActivity.class);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_alter);
        ButterKnife.bind(this);
        registerActivity(this);
        initListeners();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
