/*
 * Drives a one-tap phone-number login through the JVerification SDK. startOneKeyLogin shows a
 * loading dialog, installs a custom auth page and calls loginAuth. A successful auth result builds
 * an ExpressLoginReq from the token, the push registration ID and the device UUID, and sends it
 * through ExpressLoginBusiness. The business call answers on handler, which routes to the main
 * page or the certification page according to the stored login and certification state.
 * Auto-finish is off, so this class closes the SDK's auth page itself; auth-page events control
 * the loading and notice dialogs, and failures offer a dialog leading to LoginActivity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.ExpressLoginReq;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.CustomDialog;
import bus.yibin.systech.com.zhigui.util2.DensityUtil2;
import bus.yibin.systech.com.zhigui.util2.DeviceUtil;
import bus.yibin.systech.com.zhigui.business.ExpressLoginBusiness;

import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jpush.android.api.JPushInterface;

import java.util.Objects;

public class OneKeyLoginManager {

    public static boolean enabled;

    /**
     * Used for every resource lookup, for the loading and failure dialogs, and for each activity
     * start in this class.
     */
    private final Context context;


    /**
     * The failure dialog last built by showDialog, which dismisses it before building a
     * replacement.
     */
    private Dialog dialog;
    /**
     * Created lazily by showLoading and set back to null by dismissLoading, so the next
     * showLoading after a dismissal builds a new one.
     */
    private LoadingDialog loadingDialog;
    /**
     * Built on the first showOneKeyDialog and reused after that; auth-page event 1 drops it, so a
     * later event 2 builds a fresh one.
     */
    private CustomDialog oneKeyDialog;


    /**
     * Receives the answer posted by ExpressLoginBusiness.expressLogin. Only what == 0 continues to
     * routeAfterLogin; other messages are ignored here. Created with no looper argument, so it
     * belongs to the looper of the thread that constructs this manager.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                routeAfterLogin();
            }
        }
    };

    public OneKeyLoginManager(Context context) {
        this.context = context;
    }

    /**
     * Boxed wrapper over canUseOneKeyLogin, with the same toast behaviour.
     */
    public Boolean isOneKeyAvailable(Toast toast2, Toast toast3) {
        return canUseOneKeyLogin(toast2, toast3);
    }

    public void startOneKeyLogin() {
        // The loading dialog stays up until auth-page event 2 or a failing auth result dismisses
        // it.
        showLoading();

        // Applied before loginAuth so that the auth page it opens uses this layout.
        JVerifyUIConfig jVerifyUIConfig = buildJVerifyUIConfig();
        JVerificationInterface.setCustomUIWithConfig(jVerifyUIConfig);

        LoginSettings settings = new LoginSettings();
        // The auth page is not closed automatically; gotoLoginActivity and routeAfterLogin finish
        // it when it is the current activity.
        settings.setAutoFinish(false);

        // Page events go to doOnExpressLogin, which swaps the loading dialog for the notice
        // dialog.
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                doOnExpressLogin(cmd, msg);
            }
        });


        // The result callback pauses 100 ms and then hands code and msg to handleAuthResult, where
        // msg serves as the login token on success. An interrupt during the pause skips
        // handleAuthResult and only prints the stack trace.
        JVerificationInterface.loginAuth(context, settings, (code, msg, operator, error) -> {
            try {
                Thread.sleep(100);
                handleAuthResult(code, msg);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 检查是否能使用一键登录
     */
    public boolean canUseOneKeyLogin(Toast toast2, Toast toast3) {
        // Both checks always run, so checkVerifyEnable is called even when initialisation failed.
        boolean init = JVerificationInterface.isInitSuccess();
        boolean checkVerify = JVerificationInterface.checkVerifyEnable(context, true);
        boolean enabled = init && checkVerify;

        // At most one toast appears: toast3 when the SDK failed to initialise, toast2 when it
        // initialised but the verify check failed. A null toast is simply not shown.
        if (!init && toast3 != null) {
            toast3.show();
        } else if (!checkVerify && toast2 != null && init) {
            toast2.show();
        }

        // True only when initialisation and the verify check both succeeded.
        return enabled && checkVerify;
    }

    /**
     * 处理Auth Code处理
     */
    private void handleAuthResult(int code, String msg) {
        // Code 6000 sends msg on as the token to the server login. Code 6002 does nothing here.
        // Every other code shows the failure dialog that leads to LoginActivity.
        if (code == 6000) {
            requestExpressLogin(buildExpressLoginReq(msg));
        } else if (code != 6002) {
            showLoginFailDialog();
        }
    }

    /**
     * 显示一键登录失败弹窗，点击确定跳转至登录页
     */
    private void showLoginFailDialog() {
        dismissLoading();
        // The sure button opens LoginActivity and then closes this dialog; the cancel button,
        // wired in showDialog, only closes it.
        showDialog(context.getString(R.string.one_key_dialog_msg), v -> {
            gotoLoginActivity();
            dialog.dismiss();
        });
    }

    /**
     * 跳转至登录页
     */
    private void gotoLoginActivity() {
        Intent intent = new Intent(context, LoginActivity.class);

        Activity activity = ZGApplication.activity;
        // Needed because auto-finish is off, so the auth page stays open unless this manager
        // closes it. Only the current activity is checked.
        if (activity instanceof CtLoginActivity) {
            activity.finish();
        }
        context.startActivity(intent);
    }

    /**
     * 根据一键登录授权token构建请求实体
     */
    private ExpressLoginReq buildExpressLoginReq(String token) {
        // The SDK token goes with the push registration ID, stored as the channel, and the device
        // UUID.
        ExpressLoginReq req = new ExpressLoginReq();
        req.setLoginToken(token);
        req.setChannel(JPushInterface.getRegistrationID(context));
        req.setDeviceUuid(DeviceUtil.getDeviceUuid(context));
        return req;
    }

    /**
     * 请求一键登录
     */
    private void requestExpressLogin(ExpressLoginReq req) {
        // The business layer reports back through handler, where what == 0 leads to
        // routeAfterLogin.
        ExpressLoginBusiness.expressLogin(context, req, handler);
    }

    /**
     * 一键登录跳转逻辑
     */
    private void routeAfterLogin() {
        // Auto-finish is off, so the auth page is closed here when it is the current activity.
        Activity activity = ZGApplication.activity;
        if (activity instanceof CtLoginActivity) {
            activity.finish();
        }
        // The phone is read only for a logged-in user. A missing or empty phone counts as not
        // certified; for example, a logged-in user whose stored phone is "" is sent to the
        // certification page.
        String phone = null;
        if (UserPrefs.isLoggedIn(context)) {
            phone = UserPrefs.getPhoneNumber(context);
        }
        boolean isCert = phone != null && !phone.isEmpty() && UserPrefs.isCertified(context, phone);
        if (isCert) {
            gotoMainActivity();
        } else {
            gotoCertActivity();
        }
    }

    /**
     * 跳转主页面
     */
    private void gotoMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转实名页
     */
    private void gotoCertActivity() {
        // MainActivity is started before CertTwoActivity, so the certification page opens on top
        // of the main page.
        gotoMainActivity();
        Intent intent = new Intent(context, CertTwoActivity.class);
        context.startActivity(intent);
    }

    private void showLoading() {
        // Reuses the loading dialog if it has not been dismissed since it was created.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Cleared even when no dialog existed, so the next showLoading always starts from a new
        // instance.
        loadingDialog = null;
    }


    /**
     * 一键登录自定义布局视图
     */
    private JVerifyUIConfig buildJVerifyUIConfig() {
        //自定义控件
        TextView tvCustomOtherWayLogin = new TextView(context);
        // The "other way login" text sits 350 dp from the top and is centred horizontally. A tap
        // on it goes to LoginActivity through buildPrivacyClickCallback.
        tvCustomOtherWayLogin.setText("其他方式登录");
        RelativeLayout.LayoutParams otherWayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        otherWayParams.topMargin = DensityUtil2.dpToPx(Objects.requireNonNull(context), 350);

        // 7 dp converted to pixels, used as the privacy checkbox size.
        int dipToPx = DensityUtil2.dpToPx(Objects.requireNonNull(context), 7);

        otherWayParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvCustomOtherWayLogin.setLayoutParams(otherWayParams);

        int color = ContextCompat.getColor(context, R.color.text_7F);
        int blue = ContextCompat.getColor(context, R.color.blue);

        int white = ContextCompat.getColor(context, R.color.white);
        // Builds a white nav bar with dark nav text and adds the custom text view. Privacy-clause
        // text is grey with blue links, and there are two agreement links. A hint toast appears if
        // the user tries to log in before agreeing to the privacy clause.
        return new JVerifyUIConfig.Builder().
                setNavColor(white).
                setNavTextColor(0xff333333).
                addCustomView(tvCustomOtherWayLogin, true, buildPrivacyClickCallback()).
                setAppPrivacyColor(color, blue).setPrivacyCheckboxSize(dipToPx).
                setPrivacyOffsetX(10).setPrivacyWithBookTitleMark(true).
                setPrivacyTextSize(10).
                enableHintToast(true, Toast.makeText(context, "请先同意底部隐私政策", Toast.LENGTH_SHORT)).
                setAppPrivacyOne("《智轨通用户协议》", "https://www.transit-portal.example:19013/files/htmlPage/user_agreement.html").
                setAppPrivacyTwo("《隐私政策》", "https://www.transit-portal.example:19013/files/htmlPage/personal_information_protection_policy.html").
                build();
    }

    /**
     * 点击“其他方式登录”跳转至登陆页
     */
    private JVerifyUIClickCallback buildPrivacyClickCallback() {
        // The lambda's own context parameter shadows the field; gotoLoginActivity still uses the
        // field.
        return (context, view) -> gotoLoginActivity();
    }

    /**
     * 构建自定义弹出窗
     */
    private CustomDialog buildOneKeyDialog(Context context) {
        // The notice that one-tap login uses the phone's current number goes in the button text,
        // and the confirm word goes in the title. A tap on the title dismisses oneKeyDialog, and
        // both texts are sized at 5 dp.
        CustomDialog.Builder builder = new CustomDialog.Builder();
        builder.setButtonText("一键登入将使用您当前正在使用的手机号作为登入账号");
        builder.setButtonSize(DensityUtil2.dpToPx(context, 5));
        builder.setButtonColor(0xFF000000);
        builder.setTitleSize(DensityUtil2.dpToPx(context, 5));
        builder.setTitle("好的");
        builder.setTitleColor(ContextCompat.getColor(context, R.color.white));
        builder.setTitleClickListener(v -> oneKeyDialog.dismiss());
        return builder.create(context);
    }

    /**
     * 显示自定义弹出窗口
     */
    private void showOneKeyDialog() {
        if (oneKeyDialog == null) {
            // Built against ZGApplication.activity rather than context, so the dialog belongs to
            // whichever activity is current when it is first shown, such as the auth page.
            oneKeyDialog = buildOneKeyDialog(ZGApplication.activity);
        }
        oneKeyDialog.show();
    }

    /**
     * Replaces any earlier dialog with one inflated from R.layout.toast that shows txt. Cancel
     * only dismisses it, sure runs ls, and taps outside the dialog do not close it.
     */
    private void showDialog(String txt, View.OnClickListener ls) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(this.context, R.style.DialogStyle);
        dialog.setContentView(R.layout.toast);
        dialog.setCanceledOnTouchOutside(false);


        Window window = dialog.getWindow();

        TextView tv_cancel = window.findViewById(R.id.tv_cancel);
        TextView tv_sure = window.findViewById(R.id.tv_sure);
        TextView toast = window.findViewById(R.id.toast);
        toast.setText(txt);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_sure.setOnClickListener(ls);
        dialog.dismiss();
        dialog.show();
    }

    /**
     * 授权页事件回调处理
     */
    private void doOnExpressLogin(int cmd, String msg) {
        Log.d("doOnExpressLogin", cmd + "->" + msg);
        // Event 1 drops the cached notice dialog. Event 2 removes the loading dialog and shows the
        // notice dialog. Any other event is only logged.
        switch (cmd) {
            case 1:
                if (oneKeyDialog != null) {
                    oneKeyDialog = null;
                }
                break;
            case 2:
                dismissLoading();
                Log.d("doOnExpressLogin", ZGApplication.activity.getClass().toString());
                showOneKeyDialog();
                break;
        }
    }
}
