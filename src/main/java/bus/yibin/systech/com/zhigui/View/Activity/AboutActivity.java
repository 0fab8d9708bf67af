/*
 * Shows the app name and version on the about screen and offers call, copy-and-open and web-page
 * actions. onCreate binds the views, registers the activity and fills the text through initData.
 * onClick dispatches each tapped row and reuses two dialogs built on first use. One dialog dials a
 * number; the other offers to switch to another app after its account name is copied. Both back
 * paths finish with result code 999, and onDestroy unregisters what onCreate registered.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.util2.AppUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 关于界面
 */
public class AboutActivity extends BaseAcitivty {

    @BindView(R.id.textVersion)
    TextView textVersion;
    @BindView(R.id.tt_phone)
    TextView ttPhone;
    @BindView(R.id.tt_wechat)
    TextView ttWechat;

    /**
     * Both dialogs are created on first use and kept for the life of the activity; phoneText
     * belongs to phoneDialog.
     */
    private Dialog phoneDialog;
    private TextView phoneText;
    private Dialog wechatDialog;

    /**
     * These start empty, so a failed initData leaves empty strings rather than null;
     * showCallDialog skips only null.
     */
    private String phoneNumber = "";
    private String hotlineNumber = "";

    /**
     * 初始化数据
     */
    private void initData() {
        // Any exception is logged and the remaining steps are skipped. If reading the stored phone
        // throws, the hotline, the version text and the phone text are all left unset.
        try {
            String appName = getString(R.string.app_name);
            phoneNumber = HomeStore.getCustomerServicePhone(AboutActivity.this);
            hotlineNumber = getString(R.string.number);
            String versionName = AppUtils.getVersionName(AboutActivity.this);
            // The app name and version are joined with no separator.
            textVersion.setText(appName + versionName);
            ttPhone.setText(phoneNumber);
        } catch (Exception e) {
            Logger.error("About", "初始化失败 " + e.toString());
        }
    }

    @OnClick({R.id.iv_back, R.id.special_agreement_lay, R.id.service_line_lay, R.id.hotline_phone_lay, R.id.wechat_lay, R.id.special_privacy_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_line_lay:
                showCallDialog(phoneNumber);
                break;
            case R.id.hotline_phone_lay:
                showCallDialog(hotlineNumber);
                break;
            case R.id.iv_back:
                // Uses the same 999 code as the back key in onKeyDown, so the caller sees one
                // result for both ways out.
                setResult(999);
                finish();
                break;
            case R.id.wechat_lay:
                //复制微信公众号
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The text shown in ttWechat goes to the clipboard before the dialog asks whether
                // to switch apps.
                manager.setText(ttWechat.getText());
                showWechatDialog();
                break;
            case R.id.special_privacy_lay:
                // Both policy rows open fixed web pages in WebDisplayActivity.
                WebDisplayActivity.start("https://www.portal.example:19013/files/htmlPage/personal_information_protection_policy.html", this);
                break;
            case R.id.special_agreement_lay:
                WebDisplayActivity.start("https://www.portal.example:19013/files/htmlPage/user_agreement.html", this);
                break;
        }
    }

    /**
     * 显示拨打电话的弹框
     *
     * @param phoneNumber 电话号码
     */
    private void showCallDialog(final String phoneNumber) {
        // An empty string still opens the dialog and dials "tel:" with nothing after it.
        if (null == phoneNumber) {
            return;
        }
        if (null == phoneDialog) {
            //创建dialog 样式为style指定
            phoneDialog = new Dialog(AboutActivity.this, R.style.mystyle);
            //指定布局
            phoneDialog.setContentView(R.layout.common_phone_number);
            //点击空白区域dialog消失
            phoneDialog.setCanceledOnTouchOutside(true);
            //获得dialog的window窗口
            Window window = phoneDialog.getWindow();
            phoneText = (TextView) window.findViewById(R.id.common_phone_number);
            TextView cancel = (TextView) window.findViewById(R.id.common_cancel);
            cancel.setOnClickListener(v -> phoneDialog.dismiss());
        }
        // The listener is replaced on every call because one dialog serves both the service line
        // and the hotline. It captures the number passed to this call.
        phoneText.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            Intent phoneIntent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + phoneNumber));
            startActivity(phoneIntent);
            phoneDialog.dismiss();
        });
        phoneText.setText("拨号(" + phoneNumber + ")");

        phoneDialog.show();

    }

    /**
     * 跳转到微信的弹框
     */
    private void showWechatDialog() {
        // The title and both buttons are wired only once, when the dialog is first built.
        if (null == wechatDialog) {
            //创建dialog 样式为style指定
            wechatDialog = new Dialog(AboutActivity.this, R.style.mystyle);
            //指定布局
            wechatDialog.setContentView(R.layout.common_dialog);
            //获得dialog的window窗口
            Window window = wechatDialog.getWindow();
            TextView cancelBtn = window.findViewById(R.id.tv_common_cancel);
            TextView layBtn = window.findViewById(R.id.tv_common_ok);
            TextView titleTv = window.findViewById(R.id.tv_common_title);
            titleTv.setText("已复制微信公众号，是否跳转到微信关注");
            cancelBtn.setOnClickListener(v -> wechatDialog.dismiss());
            // Launches the other app's launcher activity by explicit component. If that app is
            // missing, startActivity throws ActivityNotFoundException, a toast shows for 2500 ms
            // and the dialog stays open.
            layBtn.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                    wechatDialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(AboutActivity.this, "检查到您手机没有安装微信，请安装后使用该功能", 2500);
                }
            });
        }
        // Dismissing first and then showing resets the dialog even when it is already on screen.
        wechatDialog.dismiss();
        wechatDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_main);
        // Binding must follow setContentView so the @BindView fields resolve; initData then relies
        // on those fields.
        ButterKnife.bind(this);
        registerActivity(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; any other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(999);
            finish();
            return true;
        }
        return false;
    }
}
