/*
 * Settings screen that sends taps on its rows to other screens, offers an app update when the
 * server reports a newer version, and logs the user out. Each onResume runs checkVersionUpdate. It
 * shows or hides the account rows by login state, wires the two policy links and compares the
 * stored server version with the installed version name. A newer server version sets
 * hasNewVersion, which the update row later reads to choose between a toast and the update dialog.
 * The logout and update dialogs are each built once and reused, and the caller receives result
 * 999, 2 or 0 depending on how this screen closes.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Presenter.im.AppStarter;
import bus.yibin.systech.com.zhigui.business.AppUpdater;
import bus.yibin.systech.com.zhigui.preferences.ApkSaveStore;
import bus.yibin.systech.com.zhigui.preferences.AppFlag;
import bus.yibin.systech.com.zhigui.preferences.AppStatePrefs;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.preferences.QrCodeStore;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.util2.AppUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.PermissionUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseAcitivty {
    private static String logTag = "SettingActivity";

    // 判断是否有新版本
    private boolean hasNewVersion = false;

    @BindView(R.id.tt_new_ver)
    TextView ttNewVer;
    /**
     * One handler for every listed row; the bindings class wires it through a debouncing listener.
     * Rows started with request code 1 (UI, account, profile, unknown-source settings) report back
     * through onActivityResult, which can close this screen as well.
     */
    @OnClick({R.id.im_back_arrow, R.id.tt_notify_1, R.id.tt_ui, R.id.tt_language,
            R.id.tt_update, R.id.tt_evaluation, R.id.tt_about,R.id.tt_account,R.id.tt_logout,
            R.id.textView_personal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back_arrow:
                // Result 999 marks a plain back exit; the hardware back key in onKeyDown sends the
                // same code.
                setResult(999);
                finish();
                break;

            case R.id.tt_notify_1:
                startActivityOfClass(NotifyActivity.class);
                break;

            case R.id.tt_ui:
                startActivityForResult(new Intent(this, UIActivity.class), 1);
                break;

            case R.id.tt_language: //语言
                startActivityOfClass(LanguageActivity.class);
                break;
            case R.id.tt_update:

                // hasNewVersion reflects the check made in onResume; when it is false the user
                // only gets a "latest version" toast.
                if( !  hasNewVersion)
                {
                    ToastUtils.showToast(this,"已是最新版本",2000);
                }
                else
                {
                    // 版本更新
                    startUpdate();
                }

                break;

            case R.id.tt_evaluation:
                startActivity(new Intent(this, EvaluationActivity.class));
                break;

            case R.id.tt_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.tt_account:
                // The rows for account and logout are hidden while logged out by
                // checkVersionUpdate, so this toast is a fallback for that state.
                if (UserPrefs.isLoggedIn(this)) {
                    startActivityForResult(new Intent(this,AccountManagementActivity.class),1);
                }
                else
                {
                    ToastUtils.showToast(this,"请先登录账号",1500);
                }


                break;
            case R.id.tt_logout:
                if (UserPrefs.isLoggedIn(this)) {
                    showLogoutDialog();
                }
                else
                {
                    ToastUtils.showToast(this,"请先登录账号",1500);
                }

                break;

            case R.id.textView_personal:
                openProfile();//跳转个人资料界面
                break;
        }
    }
    @BindView(R.id.tt_account)
    TextView ttAccount;
    @BindView(R.id.tt_logout)
    TextView ttLogout;
    @BindView(R.id.personal_info)
    TextView personalInfo;
    @BindView(R.id.else_info)
    TextView elseInfo;
    @BindView(R.id.textView_personal)
    TextView personal;
    /**
     * Runs on every onResume. It rewires the policy links, syncs the login-dependent rows, then
     * compares the stored server version with the installed version name. A missing server version
     * or an identical string returns early. Otherwise the first three dot-separated numbers are
     * compared from most to least significant, and markNewVersion runs at the first level where
     * the server number is higher.
     */
    private void checkVersionUpdate() {

        clickSpan();


        try {

            // The personal info, logout and account rows are visible only while logged in. This is
            // done before the version checks so that their early returns do not skip it.
            if(UserPrefs.isLoggedIn(this))
            {
                personal.setVisibility(View.VISIBLE);
                ttLogout.setVisibility(View.VISIBLE);
                ttAccount.setVisibility(View.VISIBLE);
            }
            else
            {
                personal.setVisibility(View.GONE);
                ttLogout.setVisibility(View.GONE);
                ttAccount.setVisibility(View.GONE);
            }


            String ver = HomeStore.getServiceVersion(this);
            // With no stored server version there is nothing to compare, so the row keeps its
            // default label.
            if( ver==null || "".equals(ver))
            {

                Logger.log(logTag,"暂无新版本");
                return;
            }


            // Dots become '#' because String.split takes a regular expression, in which a bare dot
            // matches any character; splitting on '#' yields the literal parts.
            String serviceVer = ver.replace(".","#");   // 线上版本
            String localVer = AppUtils.getVersionName(this).replace(".","#"); // 当前版本
            if( localVer.equals(serviceVer) || "".equals(serviceVer)   )
            {

                Logger.log(logTag,"===版本一致===");
                return;
            }


            // 切割出版本号逐级比较

            try
            {
                String[]    split              = localVer.split("#");
                String[]    split_srv      = serviceVer.split("#");

                // Example: local 1.2.3 and server 1.3.0 give parts [1,2,3] and [1,3,0]. The first
                // parts are equal and 3 > 2 at the second, so a new version is marked. Server
                // 1.2.9 against local 1.3.0 stops at the second part and only logs.
                if ( Integer.parseInt(split_srv[0]) > Integer.parseInt(split[0])) // ver[0]>old[0]
                {//如果旧标示号小于新标识号版本更新
                    markNewVersion();
                    Logger.log(logTag,"ver[0]>old[0]");
                }
                else if ( Integer.parseInt(split_srv[0]) == Integer.parseInt(split[0])) // 如果第一位相等 则判断第二级
                {
                    if ( Integer.parseInt(split_srv[1]) > Integer.parseInt(split[1])) // ver[1]>old[1]
                    {
                        markNewVersion();
                        Logger.log(logTag,"ver[1]>old[1]");
                    }
                    else if ( Integer.parseInt(split_srv[1]) == Integer.parseInt(split[1])) // 如果第2位相等 则判断第三极
                    {
                        // At the third level only a higher server number marks a new version; an
                        // equal or lower one ends the check without logging.
                        if ( Integer.parseInt(split_srv[2]) > Integer.parseInt(split[2])) // ver[2]>old[2]
                        {
                            markNewVersion();
                            Logger.log(logTag,"ver[2]>old[2]");
                        }
                    }
                    else
                    {
                        Logger.log(logTag,"大于线上版本 2");
                    }


                }
                else
                {
                    Logger.log(logTag,"大于线上版本 1");
                }

            }
            catch (Exception e){
                e.printStackTrace();
                Logger.logError(logTag,e.toString());
            }




        }
        catch (Exception ex)
        {
            Logger.logError(logTag,"初始化失败 "+ex.toString());
        }


    }

    /**
     * Attaches listeners to the two policy text views; each one opens a fixed page in
     * WebDisplayActivity. Because this runs on every resume, each call replaces the previous
     * listeners.
     */
    private void clickSpan()//文本设置点击监听
    {


        personalInfo.setOnClickListener(v -> {


            String url="https://www.transit-portal.example:19013/files/htmlPage/collection_of_personal_information.html";

            WebDisplayActivity.start(url,this);




        });



        elseInfo.setOnClickListener(v -> {


           String url="https://www.transit-portal.example:19013/files/htmlPage/third_party_information_sharing_list.html";
            WebDisplayActivity.start(url,this);


        });


    }

    /**
     * Resets the local session: token and login flag, the stored profile (set to guest values),
     * face-auth time, the per-phone agreement flag, certification, user and password status,
     * wallet amounts, then the city cache. Result 2 then tells the caller that a logout happened,
     * before this screen closes.
     */
    private void logout() {
        Context context = ZGApplication.context;
        // The phone number is read before the profile is overwritten with guest values, because
        // the agreement flag below is keyed by the old number.
        String phoneNumber = UserPrefs.getPhoneNumber(this);
        // 清除卡包缓存
        QrCodeStore.setAvailableNum(context, UserPrefs.getPhoneNumber(context), 0);

        UserPrefs.setToken(this, null);
        UserPrefs.setLoggedIn(this, false);

        Map<String, String> userInfo = new HashMap<>();
        userInfo.put("phoneNumber", "游客");
        userInfo.put("nikeName", "游客");
        userInfo.put("headerPic", null);
        userInfo.put("isFirst", "0");//隐藏实名认证导航圆点
        userInfo.put("idCard", null);
        userInfo.put("realName", null);
        userInfo.put("facePay", "0");

        UserPrefs.saveUserInfo(this, userInfo);
        UserPrefs.setHeaderPic(this, null);

//切换账号时 清除实人认证信息
        UserPrefs.setFaceUpdateTime(this,"");
// 切换账号后 协议状态需要恢复成0
        AppStatePrefs.setAgreementAccepted(this, phoneNumber, false);

        UserPrefs.setCertState(this, false, "游客");//设置未认证状态
        UserPrefs.setUserStatus(this, "0");//设置未激活状态
        UserPrefs.setPasswordStatus(this, 0);

        WalletPrefs.setBalance(this, "0");//清除余额
        WalletPrefs.setCardRecharge(this, "0");
        WalletPrefs.setQrConsume(this, "0");

        AppStarter.releaseCityCache();


        setResult(2);
        finish();
    }

    /**
     * Records that the server version is newer and turns the update row label red with the
     * new-version text.
     */
    private void markNewVersion() {
        hasNewVersion = true;
        ttNewVer.setText("发现新版本");
        ttNewVer.setTextColor(Color.parseColor("#FB546A"));
    }

    // 弹出更新页面 是否强制更新
    private void startUpdate(){

        // A force tag of "1" gives a dialog without a cancel button; any other value, including
        // null, gives a dismissable one.
        String fTag = HomeStore.getForceTag(this);
        if("1".equals(fTag)){ // 强制更新

            showUpdateDialog(true);
        }else{
            // 可取消更新
            showUpdateDialog(false);
        }
    }

    private Dialog logoutDialog;

    /**
     * Builds the logout confirmation once and reuses it. Confirm runs logout, which finishes the
     * activity, and then dismisses the dialog.
     */
    private void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new Dialog(this, R.style.custom_dialog);
            logoutDialog.setContentView(R.layout.logout_dialog);
            Window dialogWindow = logoutDialog.getWindow();

            TextView cancel = (TextView) dialogWindow.findViewById(R.id.cancel_btn);
            TextView confirm = (TextView) dialogWindow.findViewById(R.id.ok);

            cancel.setOnClickListener(v -> {
                logoutDialog.dismiss();
            });

            confirm.setOnClickListener(v -> {
                logout();
                logoutDialog.dismiss();
            });
        }
        logoutDialog.dismiss();
        logoutDialog.show();
    }

    private Dialog updateDialog;
    private Window updateWindow;
    private TextView updateText, versionText, cancelText;

    private AppUpdater apkDownloader;

    /**
     * The dialog is created once, made non-cancelable and has the back key swallowed, so it closes
     * only through its buttons; the version text and click listeners are reset on each call.
     * Tapping update needs storage permission. With it, an already saved APK is installed when
     * AppFlag says so; otherwise the download progress dialog starts. On API 26 and up, both paths
     * first need permission to install unknown apps, and without it the system settings page for
     * this package opens instead.
     */
    private void showUpdateDialog(boolean isForce) {
        if (updateDialog == null) {
            updateDialog = new Dialog(this, R.style.custom_dialog);
            updateDialog.setContentView(R.layout.version_update_dialog);
            updateDialog.setCancelable(false);

            updateWindow = updateDialog.getWindow();
            versionText = (TextView) updateWindow.findViewById(R.id.dialog_version);
            cancelText = (TextView) updateWindow.findViewById(R.id.cancel_btn);
            updateText = (TextView) updateWindow.findViewById(R.id.tt_new_ver);

            // Returning true for BACK consumes the key so the dialog stays open; every other key
            // is passed on.
            updateDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) // 不响应返回按钮
                {
                    return true;
                }
                return false;
            });
        }

        versionText.setText(getString(R.string.setting_version) + "(V" + HomeStore.getServiceVersion(this) + ")");
        cancelText.setOnClickListener(view -> {
            updateDialog.dismiss();
        });
        updateText.setOnClickListener(view -> {
            try {
                if (PermissionUtils.hasStoragePermission(SettingActivity.this)) {
                    apkDownloader = new AppUpdater(SettingActivity.this, this,
                            HomeStore.getAppDownloadUrl(this));
                    Map<String, String> map = ApkSaveStore.getApkSaveInfo(SettingActivity.this);
                    // The fileDir and FILE_NAME entries from ApkSaveStore locate the previously
                    // saved APK that this branch installs.
                    if (AppFlag.getInstance().getFlag()) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            if (getPackageManager().canRequestPackageInstalls()) {
                                Toast.makeText(this, getString(R.string.goon),
                                        Toast.LENGTH_LONG).show();
                                apkDownloader.installExistingApk(map.get("fileDir"), map.get("FILE_NAME"));
                            } else {
                                //请求安装未知应用来源的权限
                                Uri packageUri = Uri.parse("package:" + getPackageName());
                                // Opened with request code 1, so when the user comes back,
                                // onActivityResult runs, and a result of 0 there also closes this
                                // screen.
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                startActivityForResult(intent, 1);
                            }
                        } else {
                            Toast.makeText(this, getString(R.string.goon),
                                    Toast.LENGTH_LONG).show();
                            apkDownloader.installExistingApk(map.get("fileDir"), map.get("FILE_NAME"));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 26) {
                            if (getPackageManager().canRequestPackageInstalls()) {
                                Toast.makeText(this, getString(R.string.goon),
                                        Toast.LENGTH_LONG).show();
                                apkDownloader.showProgressDialog();
                            } else {
                                //请求安装未知应用来源的权限
                                Uri packageUri = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                startActivityForResult(intent, 1);
                            }
                        } else {
                            Toast.makeText(this, getString(R.string.goon),
                                    Toast.LENGTH_LONG).show();
                            apkDownloader.showProgressDialog();
                        }
                    }
                } else {
                    // No download starts on this tap; the tap only requests storage permission.
                    PermissionUtils.requestStoragePermission(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(this, "下载出错", 2000);
            }
        });

        // A forced update hides the cancel button, which leaves the update button as the only way
        // out of the dialog.
        if (isForce) {
            cancelText.setVisibility(View.GONE);
        }

        updateDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_layout);
        ButterKnife.bind(this);
        registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    /**
     * The back key mirrors the back arrow, sending result 999 and finishing; every other key
     * returns false as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(999);
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The version check and the login-dependent rows are refreshed each time this screen comes
        // back to the foreground, for example after returning from account management.
        checkVersionUpdate();
    }



    // 已登录时打开个人资料界面
    private void openProfile() {
        // Does nothing when logged out; the profile row is hidden in that state anyway.
        if (UserPrefs.isLoggedIn(this)) {
            startActivityForResult(new Intent(this,ProfileActivity.class), 1);
        }
    }
    /**
     * Any child started with request code 1 that returns 0 makes this screen pass 0 on and close.
     * That code is Activity.RESULT_CANCELED, which a child also returns when it finishes without
     * setting a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 0) {
                setResult(0);
                finish();
            }
        }
    }



}
