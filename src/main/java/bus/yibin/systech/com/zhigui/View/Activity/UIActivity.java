/*
 * Shows two display settings and lets the user change them: a page-turning mode and a day or night
 * UI mode, both read from and written to AppStatePrefs. onCreate binds the two labels, registers
 * the activity with the base class and loads userId before filling the labels, because the page
 * setting is stored per userId while the UI mode is not. Tapping the settings row opens a centered
 * dialog, built once, whose two options store page value 0 or 2. Tapping the font row opens a new
 * bottom dialog that stores UI mode 0 or 1 and recreates all registered activities when the stored
 * value changes. The back view, the hardware back key and cancel all finish, with results 999, 999
 * and 0.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.preferences.AppStatePrefs;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

public class UIActivity extends BaseAcitivty {

    /**
     * Built on the first showSettingsDialog call and reused after that; the option icon and layout
     * fields below are assigned only at that point, so they stay null until then.
     */
    private Dialog settingsDialog;

    private Window dialogWindow;

    private ImageView firstOptionIcon;
    private ImageView secondOptionIcon;

    private RelativeLayout firstOptionLayout;
    private RelativeLayout secondOptionLayout;

    /**
     * Key under which the page setting is stored; it keeps the guest value only until onCreate
     * replaces it with the stored phone number.
     */
    private String userId = "游客";

    // 设置页码中的文本提示
    @BindView(R.id.text_page)
    TextView textPage;

    // 设置字体中的文本
    @BindView(R.id.font_type)
    TextView fontType;

    // 为两个翻页选项设置点击监听
    private void setOptionClickListeners() {
        // Option one stores page value 0 and option two stores 2, the two values
        // updateTextPageLabel maps to labels; each tap swaps the check icons, refreshes the label
        // and closes the dialog.
        firstOptionLayout.setOnClickListener(v -> {
            firstOptionIcon.setImageResource(R.mipmap.icon_check_blue);
            secondOptionIcon.setImageResource(R.mipmap.icon_circle_gray);
            AppStatePrefs.setPage(this, userId, 0);
            updateTextPageLabel();
            settingsDialog.dismiss();
        });

        secondOptionLayout.setOnClickListener(v -> {
            secondOptionIcon.setImageResource(R.mipmap.icon_check_blue);
            firstOptionIcon.setImageResource(R.mipmap.icon_circle_gray);
            AppStatePrefs.setPage(this, userId, 2);
            updateTextPageLabel();
            settingsDialog.dismiss();
        });
    }

    // 更新字体类型中的标签内容
    private void updateFontTypeLabel() {
        // Mode 0 shows the day label; any other value, not only 1, shows the night label.
        if (AppStatePrefs.getUiSetting(this) == 0) {
            fontType.setText(R.string.account_uisetting_daymode);
        } else {
            fontType.setText(R.string.account_uisetting_nightmode);
        }
    }

    // 编辑翻页方式的text内容
    private void updateTextPageLabel() {
        // Example: a stored 0 shows the double label and a stored 2 the single label; any other
        // value leaves the previous text unchanged.
        if (AppStatePrefs.getPage(this, userId) == 0) {
            textPage.setText(getString(R.string.account_uisetting_page_double));
        }else if(AppStatePrefs.getPage(this, userId) == 2){
            textPage.setText(getString(R.string.account_uisetting_page_single));
        }
    }

    // 展示置页码的点击事件弹窗
    private void showSettingsDialog() {
        // First call only: builds the dialog, stretches it to full screen width with 100 px side
        // padding, and looks up the option views; setOptionClickListeners uses those fields, so it
        // must run after they are assigned.
        if (null == settingsDialog) {
            settingsDialog = new Dialog(UIActivity.this, R.style.AppDialog);
            settingsDialog.setContentView(R.layout.dialog_setting_page);
            dialogWindow = settingsDialog.getWindow();
            dialogWindow.getDecorView().setPadding(100, 0, 100, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.horizontalMargin = 0;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);

            firstOptionIcon = dialogWindow.findViewById(R.id.check_first_option_checked);
            secondOptionIcon = dialogWindow.findViewById(R.id.check_second_option_checked);

            firstOptionLayout = dialogWindow.findViewById(R.id.first_option);
            secondOptionLayout = dialogWindow.findViewById(R.id.second_option);

            setOptionClickListeners();
        }
        // Runs on every call so the check marks follow the stored value; any value other than 0
        // checks the second option.
        if (AppStatePrefs.getPage(this, userId) == 0) {
            firstOptionIcon.setImageResource(R.mipmap.icon_check_blue);
            secondOptionIcon.setImageResource(R.mipmap.icon_circle_gray);
        }else{
            secondOptionIcon.setImageResource(R.mipmap.icon_check_blue);
            firstOptionIcon.setImageResource(R.mipmap.icon_circle_gray);
        }
        settingsDialog.dismiss();
        settingsDialog.show();
    }

    // 展示设置字体的点击事件弹窗
    private void showFontDialog(Context context) {
        // Unlike the page dialog, a new dialog is built on each call and is held only by the
        // closures of its own listeners.
        Dialog fontDialog = new Dialog(context, R.style.AppDialog);
        fontDialog.setContentView(R.layout.dialog_setting_font);

        Window dialogWindow = fontDialog.getWindow();
        if (null != dialogWindow) {
            TextView day = dialogWindow.findViewById(R.id.font_day);

            TextView night = dialogWindow.findViewById(R.id.font_night);
            TextView cancel = dialogWindow.findViewById(R.id.font_cancel);

            // Marks the current mode in blue; values other than 0 and 1 leave both colours as the
            // layout sets them.
            switch (AppStatePrefs.getUiSetting(this)) {
                case 0:
                    night.setTextColor(getColor(R.color.gray));
                    day.setTextColor(getColor(R.color.blue));
                    break;
                case 1:
                    day.setTextColor(getColor(R.color.gray));
                    night.setTextColor(getColor(R.color.blue));
                    break;
            }

            cancel.setOnClickListener(v -> fontDialog.dismiss());

            night.setOnClickListener(v -> {
                // The value returned by setUiSetting decides the recreate, so picking the mode
                // already in effect only closes the dialog.
                boolean changed = AppStatePrefs.setUiSetting(context, 1);
                fontDialog.dismiss();
                if (changed) {
                    recreateAllActivities();
                }
            });

            day.setOnClickListener(v -> {
                boolean changed = AppStatePrefs.setUiSetting(context, 0);
                fontDialog.dismiss();
                if (changed) {
                    recreateAllActivities();
                }
            });

            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.horizontalMargin = 0;
            lp.gravity = Gravity.BOTTOM;//设置Dialog的gravity属性，不设置的话，Dialog会局中显示
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);

            fontDialog.dismiss();
            fontDialog.show();
        }
    }

    /**
     * view_back and cancel both finish the activity but report different result codes, 999 and 0.
     */
    @OnClick({R.id.view_back, R.id.action_settings, R.id.cancel, R.id.view_font})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_settings:
                showSettingsDialog();
                break;
            case R.id.view_back:
                setResult(999);
                finish();
                break;
            case R.id.cancel:
                setResult(0);
                finish();
                break;
            case R.id.view_font:
                showFontDialog(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui);
        ButterKnife.bind(this);
        // Adds this activity to the set that recreateAllActivities rebuilds; onDestroy removes it
        // again.
        registerActivity(this);
        // Must come before the label updates, which read the page setting keyed by userId.
        userId = UserPrefs.getPhoneNumber(this);
        this.updateTextPageLabel();
        this.updateFontTypeLabel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key reports 999, the same as view_back; other keys return false and
        // are not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(999);
            finish();
            return true;
        }
        return false;
    }


}
