/*
 * Shows the lost-and-found screen and fills the hot-line text from HomeStore when it is created.
 * Its buttons open the assistance or progress screens or a call dialog. In that dialog, confirm
 * opens ApplyActivity and cancel dismisses it; the back key dismisses any open dialogs and
 * finishes the activity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/*
 * 失物招领
 * */
public class LoseThingsActivity extends BaseAcitivty {
    @BindView(R.id.tt_hot_line)
    TextView ttHotLine;

    private Dialog firstDialog;
    private Dialog secondDialog;
    private Dialog callDialog;
    private Window dialogWindow;
    private TextView confirmButton;
    private TextView cancelButton;

    /**
     * Must run after showCallDialog has looked up the two buttons, or confirmButton and
     * cancelButton are still null.
     */
    private void bindDialogButtons() {
        confirmButton.setOnClickListener(view -> {
            startActivityOfClass(ApplyActivity.class);
            callDialog.dismiss();
        });

        cancelButton.setOnClickListener(view -> callDialog.dismiss());
    }

    private void loadHotLine() {
        UserPrefs.getPhoneNumber(this);
        // The hot line shown is the customer-service number from HomeStore.
        ttHotLine.setText(HomeStore.getCustomerServicePhone(this));
    }

    /**
     * The dialog and its two buttons are built inside the secondDialog null check, while the key
     * listener and button handlers are attached again on every call.
     */
    private void showCallDialog() {
        if (secondDialog == null) {
            callDialog = new Dialog(LoseThingsActivity.this, R.style.myDialogTheme);
            callDialog.setContentView(R.layout.dialog_lost_things);
            // A touch outside does not close the dialog; only its buttons or the back key do.
            callDialog.setCanceledOnTouchOutside(false);
            dialogWindow = callDialog.getWindow();
            confirmButton = dialogWindow.findViewById(R.id.btn_positive);
            cancelButton = dialogWindow.findViewById(R.id.btn_negative);
        }
        // Returning false leaves the key to the dialog's default handling as well, after the other
        // dialogs are dismissed and the activity is finished.
        callDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                if (secondDialog != null) {
                    secondDialog.dismiss();
                }
                if (firstDialog != null) {
                    firstDialog.dismiss();
                }
                finish();
            }
            return false;
        });

        bindDialogButtons();
        callDialog.dismiss();
        callDialog.show();
    }

    /**
     * tt_call shows the dialog, assistance and progress open screens on top of this one, and back
     * finishes it.
     */
    @OnClick({R.id.btn_back, R.id.tt_call, R.id.tt_progress, R.id.tt_assistance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.tt_assistance:
                startActivityOfClass(AssistanceActivity.class);
                break;
            case R.id.tt_call:
                showCallDialog();
                break;
            case R.id.tt_progress:
                startActivityOfClass(ProgressOneActivity.class);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lose_things);
        ButterKnife.bind(this);
        registerActivity(this);
        loadHotLine();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
