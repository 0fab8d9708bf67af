/*
 * Screen for turning face payment on or off. The switch icon shows the stored face-pay flag, where
 * "1" means on. Tapping it opens a confirmation dialog whose text depends on that flag. Confirming
 * disables the icon and asks ResetFacePayBusiness to change the setting. The reply on
 * switchHandler re-enables the icon and redraws it from the stored flag. The warning text instead
 * calls ResetBusiness.resetPassword, whose reply on finishHandler closes the screen when what is
 * 0.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.business.ResetBusiness;
import bus.yibin.systech.com.zhigui.business.ResetFacePayBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class FaceSwitchActivity extends BaseAcitivty {


    public static void launch(Context context) {
        Intent intent = new Intent(context, FaceSwitchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Status line inside the dialog. It is only assigned once the dialog has been built.
     */
    private TextView statusText;

    /**
     * Built on first use and reused afterwards.
     */
    private Dialog switchDialog;

    @BindView(R.id.img_switch)
    ImageView imgSwitch;


    @SuppressLint("HandlerLeak")
    private Handler switchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs whatever the reply's what value is. The icon is always unlocked again, then
            // redrawn from preferences rather than toggled locally.
            super.handleMessage(msg);
            imgSwitch.setClickable(true);
            updateSwitchIcon();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_switch);
        ButterKnife.bind(this);
        registerActivity(this);
        updateSwitchIcon();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    private void updateSwitchIcon() {
        String ubiId = UserPrefs.getFacePay(this);
        // Any value other than "1", including null, shows the off icon.
        if ("1".equals(ubiId)){
            imgSwitch.setImageResource(R.mipmap.btn_switch_on);
        }else {
            imgSwitch.setImageResource(R.mipmap.btn_switch_off);
        }
    }


    private void showSwitchRecord() {
        ResetBusiness.resetPassword(this, finishHandler);
    }

    private void showSwitchDialog() {
        if (switchDialog == null) {
            switchDialog = new Dialog(this, R.style.dialog);
            switchDialog.setContentView(R.layout.layout_dialog_switch);

            Window window = switchDialog.getWindow();

            TextView cancel = (TextView) window.findViewById(R.id.tt_cancel);
            TextView confirm = (TextView) window.findViewById(R.id.tt_confirm);
            statusText = (TextView) window.findViewById(R.id.tt_status);

            cancel.setOnClickListener(v -> {
                switchDialog.dismiss();
            });

            confirm.setOnClickListener(v -> {
                requestSwitch();
                switchDialog.dismiss();
            });
        }
        // Read again each time the dialog opens so the prompt matches the current setting. For
        // example, "1" offers to disable.
        String ubiId = UserPrefs.getFacePay(this);
        if ("1".equals(ubiId)){
            statusText.setText(R.string.face_switch_disable);
        }else {
            statusText.setText(R.string.face_switch_enable);
        }

        switchDialog.dismiss();
        switchDialog.show();
    }


    private void requestSwitch() {
        // Taps on the switch are blocked until switchHandler answers.
        imgSwitch.setClickable(false);
        ResetFacePayBusiness.resetFacePay(this, switchHandler);
    }

    @SuppressLint("HandlerLeak")
    private Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other what value leaves the screen open.
            if (msg.what == 0) {
                finish();
            }
        }
    };

    @OnClick({R.id.back, R.id.tt_warning, R.id.img_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tt_warning:
                showSwitchRecord();
                break;
            case R.id.img_switch:
                showSwitchDialog();
                break;
        }
    }
}
