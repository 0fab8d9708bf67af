/*
 * Shows a ride QR code only after a chain of checks passes, each on the main thread: login,
 * real-name certification, freeze status, whether the QR account is opened, and whether another
 * pay way is opened or the wallet balance allows riding. When a check fails, the code clears the
 * image and opens the matching dialog. When the stored generation count, expiry time and code seed
 * all pass, it renders a bitmap from a token and uses up one count. Otherwise it requests new
 * credentials, and their handler runs the chain again. The chain starts from onResume, from taps,
 * and from a 30-second scheduled task that posts to refreshHandler. Manual refresh is locked by a
 * countdown task that shares isRefreshing and countdownSeconds with it. The same screen also runs
 * a pay-way picker, a record state dialog driven by Result values, and city selection through two
 * rx subjects.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.PayWay;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.OpenQRCodeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RequestQRCodeReq2;
import bus.yibin.systech.com.zhigui.Presenter.im.AppStarter;
import bus.yibin.systech.com.zhigui.View.Activity.CertOneActivity;
import bus.yibin.systech.com.zhigui.View.Activity.LoginActivity;
import bus.yibin.systech.com.zhigui.View.Activity.MainActivity;
import bus.yibin.systech.com.zhigui.View.Activity.NegativeActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RideAssistanceActivity;
import bus.yibin.systech.com.zhigui.View.Activity.RideRecordActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WalletActivity;
import bus.yibin.systech.com.zhigui.View.Activity.OneKeyLoginManager;
import bus.yibin.systech.com.zhigui.View.Adapter.PaymentAdapter;
import bus.yibin.systech.com.zhigui.View.Adapter.RecordListAdapter;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.View.other.ViewUtils;
import bus.yibin.systech.com.zhigui.preferences.QrCodeStore;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.connectivity.CityServiceItem;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.ByteUtil;
import bus.yibin.systech.com.zhigui.util2.ClickGuard;
import bus.yibin.systech.com.zhigui.util2.DateUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.PayWayHelper;
import bus.yibin.systech.com.zhigui.util2.QrCodeUtils;
import bus.yibin.systech.com.zhigui.util2.TokenUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.WeakCallbacks;
import bus.yibin.systech.com.zhigui.business.OpenQrCodeBusiness;
import bus.yibin.systech.com.zhigui.business.PaymentBusiness;
import bus.yibin.systech.com.zhigui.business.RequestQRCodeBusiness;
import bus.yibin.systech.com.zhigui.business.WalletBusiness;
import bus.yibin.systech.com.zhigui.net.callback.DualResultCallback;
import bus.yibin.systech.com.zhigui.result.Result;
import bus.yibin.systech.com.zhigui.result.TrafficSearchStatus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * As a DualResultCallback it hands out two subjects. objectCallback returns the one fed by
 * city-selector clicks, and resultCallback returns the one given to the record list adapter.
 * onResult shows each Result it receives in the state dialog.
 */
public class CodeFragmentV2 extends ActivityFragment implements DualResultCallback {
    /**
     * Set in onCreateView, and almost every method takes its Context from it, so these methods may
     * run only after the view is created.
     */
    private View rootView;
    @BindView(R.id.select_city)
    TextView selectCity;

    /**
     * TextView txtRefreshCode
     */
    @BindView(R.id.refresh_qrCode)
    TextView txtRefreshCode;
    /**
     * ImageView
     */
    @BindView(R.id.img_qrCode)
    ImageView imgQRCode;

    /**
     * 视图展示二维码的宽
     */
    private int screenWidth;

    /**
     * TextView标题
     */
    private TextView titleText, certTitle, messageText, loginButton;

    /**
     * Dialog弹窗  登录 实名 缴费 ...
     */
    private Dialog loginDialog, certDialog, rechargeDialog;
    /**
     * Each Window is taken once, when its dialog is first built, and is kept so that later calls
     * can reach the dialog's views.
     */
    private Window loginWindow, certWindow, rechargeWindow;

    //倒计时秒数
    private int countdownSeconds = 15;
    //是否正在刷新    true代表正在倒计时   false 代表倒计时结束
    private boolean isRefreshing = false;
    //,手动倒计时  自动循环刷新二维码 ScheduledExecutorService
    private RefreshCountdownTask refreshTask = null;
    /**
     * countdownExecutor holds the 30-second auto-refresh schedule that startAutoRefresh creates.
     * onStop shuts down and nulls both fields, which lets the next onResume schedule again.
     */
    private ScheduledExecutorService autoRefreshExecutor, countdownExecutor;

    /**
     * Cleared in onStop and set again in onResume. AutoRefreshTask checks it, so a tick that fires
     * after the stop posts nothing.
     */
    private boolean autoRunning = true;
    /**
     * certHandler receives the result of the credential request and qrHandler the result of
     * opening the QR account. Both are rebuilt in each onCreateView.
     */
    private Handler certHandler, qrHandler;
    private LoadingDialog loadingDialog;
    OneKeyLoginManager loginManager;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     * Messages posted from the executor thread therefore run the whole check chain on that thread,
     * where views may be touched. The message content is ignored: any message starts the chain.
     */
    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Logger.log("CodeFragment", "handleMessage  准备展示二维码");

            checkLoginState();
        }
    };

    /**
     * 判断是否实名认证  是 为已实名认证
     */
    private void checkRealName() {
        // Certification is stored per phone number, so after switching accounts the check applies
        // to the number now saved.
        if (UserPrefs.isCertified(rootView.getContext(), UserPrefs.getPhoneNumber(rootView.getContext()))) {
            Logger.log("CodeFragment", "已实名");

            checkFreezeState();
        } else {
            Logger.log("CodeFragment", "未实名");
            //若在其他fragment转而显示此fragment  imgqrcode保留于其他fragment时该布局上的图片    次数用完/登出 均清掉
            imgQRCode.setImageResource(0);

            // Mode 0 is the real-name prompt, and its button opens CertOneActivity.
            showCertDialog(0);
        }
    }

    /**
     * 校验是否冻结
     */
    private void checkFreezeState() {
        // A stored status of "2" counts as frozen and opens mode 2, whose button only closes the
        // dialog. Any other value, including none, goes on to the payment check.
        if ("2".equals(UserPrefs.getUserStatus(rootView.getContext()))) {
            Logger.log("CodeFragment", "已冻结");
            imgQRCode.setImageResource(0);
            showCertDialog(2);
        } else {
            Logger.log("CodeFragment", "未冻结");
            //若在其他fragment转而显示此fragment  imgqrcode保留于其他fragment时该布局上的图片    次数用完/登出 均清掉
            imgQRCode.setImageResource(0);

            handleUnpaidState();
        }
    }

    /**
     * 已开通其他支付方式且余额不为负时刷新二维码，否则按余额处理
     */
    private void handleUnpaidState() {
        // Any parse or call failure here is only printed, which leaves the image cleared and no
        // dialog shown.
        try {
            boolean isAffordable = PayWayHelper.hasOtherWayOpened();
            double balance = AmountUtils.parseAmountToDouble(WalletPrefs.getBalance(rootView.getContext()));
            // Example: another way opened and a balance of 0 gives refreshQrCode. A balance of -1
            // goes to handleNoBalance, which shows the recharge dialog. No other way and a balance
            // of 5 also goes to handleNoBalance, which then refreshes because 5 > 0.
            if (isAffordable && balance >= 0) {
                refreshQrCode();
            } else {
                handleNoBalance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //当前码种子是否为最新
    private boolean isLatestCodeSeed() {
        // A stored seed without the fixed prefix counts as outdated, which sends refreshQrCode
        // down the credential request path even when count and expiry are fine.
        boolean isLatest = QrCodeStore
                .getQrcodeStr(getContext(), UserPrefs.getPhoneNumber(getContext()))
                .startsWith("TVpa");
        Logger.error("CodeFragment", "当前码种子是否为最新版本" + isLatest);

        return isLatest;
    }

    //校验证书是否过期
    private boolean isCertValid() {
        // The expiry is stored as a string of epoch milliseconds and is formatted before the
        // compare. A non-numeric value makes Long.parseLong throw, and the try blocks in
        // handleUnpaidState and handleNoBalance absorb that, so no code is drawn.
        String datetimeEffective = DateUtils.formatTimestamp(Long.parseLong(QrCodeStore.getExpireTime(rootView.getContext(),
                UserPrefs.getPhoneNumber(rootView.getContext()))));

        // Only a compare result of 3 counts as valid. Every other result makes refreshQrCode
        // request new credentials.
        return DateUtils.compareDateTimes(DateUtils.currentDateTime(), datetimeEffective) == 3;
    }

    /**
     * 刷新二维码
     */
    private void refreshQrCode() {
        // Only the exact string "1" counts as opened. Any other stored value, or none at all,
        // clears the image and opens mode 1.
        if ("1".equals(UserPrefs.getOpenQR(rootView.getContext()))) {
            Logger.log("CodeFragment", "已开通");

            Logger.log("CodeFragment", "剩余有效次数：" + String.valueOf(QrCodeStore.getAvailableNum(rootView.getContext(),
                    UserPrefs.getPhoneNumber(rootView.getContext()))));

            int count = QrCodeStore.getAvailableNum(rootView.getContext(), UserPrefs.getPhoneNumber(rootView.getContext()));

            // The wallet refresh starts and the payment label is redrawn before any branch, so the
            // label shows the stored balance as it is at this moment.
            WalletBusiness.refreshWallet(getContext());
            showCurrentPayment(PayWayHelper.getDefaultPayWay());

            // && stops at the first false test. With a count of 0 the expiry string is never
            // parsed and the seed prefix is never read. Example: count 3, valid expiry and current
            // seed → draw. Count 0 → request credentials.
            if (count > 0 && isCertValid() && isLatestCodeSeed()) {
                Logger.log("CodeFragment", "产码次数大于0  在有效期内");
                try {
                    // generateQrCode lowers the stored count by one for each drawing, so repeated
                    // refreshes use up the count until it reaches 0 and the else branch runs.
                    generateQrCode(TokenUtils.buildToken(rootView.getContext()));
                } catch (Exception e) {
                    Logger.error("CodeFragment", " checkCertState 错误 " + e.toString());
                }
            } else {
                Logger.log("CodeFragment", "产码次数不足或者已过有效期  重新获取证书");

                // The request carries the public modulus of the current key info. certHandler
                // dismisses the loading dialog, and on what == 0 it calls checkLoginState, which
                // comes back here with the new count and expiry.
                TokenUtils.KeyInfo info = TokenUtils.getCredentials();
                RequestQRCodeReq2 req = new RequestQRCodeReq2(info.getModulus());
                RequestQRCodeBusiness.requestQRCode(rootView.getContext(), req, info, certHandler);
                loadingDialog.show();
            }
        } else {
            Logger.log("CodeFragment", "未开通");
            imgQRCode.setImageResource(0);

            showCertDialog(1);
        }
    }

    /**
     * 校验是否登录
     */
    private void checkLoginState() {
        // Entry of the check chain, called from refreshHandler, onResume, certHandler and a tap on
        // the code. Each later step is reached only through the step before it.
        if (UserPrefs.isLoggedIn(rootView.getContext())) {
            // A login dialog left open from an earlier logged-out check is closed once the stored
            // state reads as logged in, for example after returning from the login screen.
            if (loginDialog != null) {
                loginDialog.dismiss();
            }
            Logger.log("CodeFragment", "已登录");
            checkRealName();
        } else {
            Logger.log("CodeFragment", "未登录");
            //若在其他fragment转而显示此fragment  imgqrcode保留于其他fragment时该布局上的图片    次数用完/登出 均清掉
            imgQRCode.setImageResource(0);
            showLoginDialog();
        }
    }

    /**
     * 进行城市跳转的表示
     */
    AppStarter cityPresenter;

    @BindView(R.id.payment)
    View payment;

    @BindView(R.id.payment_tip)
    TextView paymentTip;

    @BindView(R.id.payment_tip2)
    TextView paymentTip2;

    Dialog paymentDialog;
    Dialog confirmDialog;
    Dialog stateDialog;

    PaymentAdapter paymentAdapter;

    rx.subjects.PublishSubject<Object> clickSubject;
    rx.subjects.PublishSubject<CityServiceItem> stateSubject;

    /**
     * This method and the three other show…State methods each test one Result subtype and set the
     * visibility of the same three views. showStateDialog calls all four, so whichever ones match
     * decide the layout. With none matching, the views keep their earlier visibility.
     */
    private void showEmptyState(Window window, Result<?> result) {
        if (result instanceof Result.PendingResult) {
            window.findViewById(R.id.rv_record_list).setVisibility(View.INVISIBLE);
            window.findViewById(R.id.load_failure_tv).setVisibility(View.INVISIBLE);
            window.findViewById(R.id.data_empty_tv).setVisibility(View.VISIBLE);
        }
    }

    private void showPaymentList(Window window, Result<?> result) {
        if (result instanceof TrafficSearchStatus) {
            RecyclerView recyclerView;

            window.findViewById(R.id.rv_record_list).setVisibility(View.VISIBLE);
            window.findViewById(R.id.load_failure_tv).setVisibility(View.INVISIBLE);
            window.findViewById(R.id.data_empty_tv).setVisibility(View.INVISIBLE);
            // A new adapter is built for each result and receives stateSubject, so list items are
            // given the same subject that resultCallback returns. requireNonNull throws if the
            // fragment has no Context.
            recyclerView = window.findViewById(R.id.rv_record_list);
            List<CityServiceItem> serviceItems = ((TrafficSearchStatus) result).getResults();
            RecordListAdapter adapter = new RecordListAdapter(serviceItems, stateSubject);
            recyclerView.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(getContext())));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Starts from the wallet icon and an empty tip. Only E_Wallet fills the second line with the
     * balance, so choosing another way clears it. Example: a parsed balance of 12.5 puts "12.5"
     * into the current_balance string. A parse failure is logged and the tip stays empty.
     */
    private void showCurrentPayment(PayWay way) {
        Drawable icon = ZGApplication.context.getDrawable(R.drawable.icon_wallet);
        String tip = "";
        switch (way.getPay()) {
            case E_Wallet:
                icon = ZGApplication.context.getDrawable(R.drawable.icon_wallet);
                try {
                    tip = getString(R.string.current_balance, String.valueOf(AmountUtils.parseAmountToDouble(WalletPrefs.getBalance(rootView.getContext()))));
                } catch (Exception e) {
                    Log.d("CodeFragment", "setCurrentPayment: " + e.getMessage());
                }
                break;

            case AliPay:
                icon = ZGApplication.context.getDrawable(R.drawable.icon_alipay);
                break;

            case E_Cny:
                icon = ZGApplication.context.getDrawable(R.drawable.icon_walletrmb);
                break;

            default:
                break;
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic size is
        // applied first.
        icon.setBounds(new Rect(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight()));
        paymentTip.setCompoundDrawables(icon, null, null, null);
        paymentTip.setText(way.getPay().getWayName());
        paymentTip2.setText(tip);
    }

    private void showRechargeDialog() {
        // Built and wired once, then kept. The "go" button opens WalletActivity and both buttons
        // close the dialog.
        if (rechargeDialog == null) {
            rechargeDialog = new Dialog(rootView.getContext(), R.style.DialogStyle);
            rechargeDialog.setContentView(R.layout.custom_confirmdialog);
            rechargeWindow = rechargeDialog.getWindow();
            TextView disagree = rechargeWindow.findViewById(R.id.tv_withdraw_no);
            TextView agree = rechargeWindow.findViewById(R.id.tv_withdraw_yes);

            TextView message = rechargeWindow.findViewById(R.id.tv_message);
            message.setText("账户余额不足，请前往充值");

            disagree.setOnClickListener(v -> {
                rechargeDialog.dismiss();
            });

            agree.setOnClickListener(v -> {
                Intent intent = new Intent(rootView.getContext(), WalletActivity.class);
                startActivity(intent);
                rechargeDialog.dismiss();
            });
        }
        // Dismiss followed by show presents the single kept instance again, whether or not it is
        // already up.
        rechargeDialog.dismiss();
        rechargeDialog.show();
    }

    private void showStateDialog(Result<?> result) {
        // Built once with its width adjusted. Later results only reset the ensure listener and the
        // three views' visibility, and show is skipped while it is already up, so repeated results
        // update it in place.
        if (stateDialog == null) {
            stateDialog = new Dialog(Objects.requireNonNull(getContext()), R.style.DialogStyle);
            stateDialog.setContentView(R.layout.activity_record);
            ViewUtils.adjustDialogWidth(stateDialog, this);
        }

        Window window = stateDialog.getWindow();
        window.findViewById(R.id.tv_ensure).setOnClickListener(v -> {
            stateDialog.dismiss();
        });
        showEmptyState(window, result);
        showFailureState(window, result);
        showPaymentList(window, result);
        showLoadingState(window, result);

        if (!stateDialog.isShowing()){
            stateDialog.show();
        }
    }



    /**
     * clickArg picks the text and the button action: 0 real-name, 1 account not opened, 2 frozen,
     * 3 real-name needed for a feature. Values outside 0–3 change no text but still show the
     * dialog.
     */
    private void showCertDialog(int clickArg) {
        if (certDialog == null) {
            certDialog = new Dialog(rootView.getContext(), R.style.DialogStyle);
            certDialog.setContentView(R.layout.activity_osn_cert_dialog);
            certDialog.setCanceledOnTouchOutside(true);
            certWindow = certDialog.getWindow();
            certTitle = certWindow.findViewById(R.id.ensure_tv_id);
            titleText = certWindow.findViewById(R.id.title_tv_id);
            messageText = certWindow.findViewById(R.id.message_tv_id);
        }
        if (clickArg == 0) {
            certTitle.setText("去实名");
            messageText.setText("欢迎您开通智轨乘车二维码");
        } else if (1 == clickArg) {
            titleText.setText("未开通二维码账号");
            messageText.setText("欢迎您开通智轨乘车二维码");
            certTitle.setText("去开通二维码");
        } else if (2 == clickArg) {
            titleText.setText("提示");
            messageText.setText("您的账号已冻结");
            certTitle.setText("确定");
        } else if (3 == clickArg) {
            certTitle.setText("去实名");
            messageText.setText("使用该功能需要实名认证");
        }

        // Rebuilt on each call. Returning false lets the dialog's own back handling run after the
        // dismiss.
        certDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (certDialog != null) {
                        certDialog.dismiss();
                        Logger.log("CodeFragment", "certDia.dismiss()");
                    }
                }
                return false;
            }
        });

        setupCertClick(clickArg);
        certDialog.show();
        Logger.log("CodeFragment", "certDia.show()");
    }

    /**
     * The lambda captures this call's clickArg, which is why the listener is set again on every
     * show. Mode 1 does not close the dialog; qrHandler closes it on success.
     */
    private void setupCertClick(int clickArg) {
        certTitle.setOnClickListener(v -> {
            // 去实名 / 去开通二维码 / 冻结提示确认
            if (clickArg == 0 || clickArg == 3) {
                Intent intent = new Intent(rootView.getContext(), CertOneActivity.class);
                startActivity(intent);
                if (certDialog != null) {
                    certDialog.dismiss();
                }
            } else if (1 == clickArg) {
                OpenQRCodeReq req = new OpenQRCodeReq();
                OpenQrCodeBusiness.openQrCode(rootView.getContext(), req, qrHandler);
            } else if (2 == clickArg) {
                if (certDialog != null) {
                    certDialog.dismiss();
                }
            }
        });
    }

    private void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new Dialog(rootView.getContext(), R.style.DialogStyle);
            loginDialog.setContentView(R.layout.activity_osn_login_dialog);
            loginDialog.setCanceledOnTouchOutside(true);
            loginWindow = loginDialog.getWindow();
            loginButton = loginWindow.findViewById(R.id.ensure_tv_id);
        }

        // Back both closes the dialog and switches MainActivity to fragment 0 through its static
        // instance, so backing out leaves this screen.
        loginDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (loginDialog != null) {
                    loginDialog.dismiss();
                }
                MainActivity.instance.showFragment(0);
            }
            return false;
        });

        setupLoginButton();
        loginDialog.dismiss();
        loginDialog.show();
    }

    // 去登录 跳转界面
    private void setupLoginButton() {
        loginButton.setText("去登录");
        loginButton.setOnClickListener((view -> {
            // One-key login is tried first and the LoginActivity screen is the fallback. The
            // dialog closes in both cases.
            if (loginManager.isOneKeyAvailable(null, null)) {
                loginManager.startOneKeyLogin();
            } else {
                Intent intent = new Intent(rootView.getContext(), LoginActivity.class);
                startActivity(intent);
            }

            if (loginDialog != null) {
                loginDialog.dismiss();
            }
        }));
    }

    private void showPaymentDialog() {
        // Built once, and the adapter's callback redraws the label, submits the new order and
        // closes the dialog. Later calls only reload the adapter's ways. The cast needs
        // getContext() to be an Activity on the first call.
        if (paymentDialog == null) {
            paymentDialog = new Dialog(Objects.requireNonNull(getContext()), R.style.DialogStyle);
            paymentDialog.setContentView(R.layout.tourist_login);
            ViewUtils.adjustDialogWidth(paymentDialog, this);
            paymentAdapter = new PaymentAdapter(PayWayHelper.getPayWays(), (Activity) getContext(), paymentDialog, (way) -> {
                showCurrentPayment(way);
                savePaymentOrder(way);
                paymentDialog.dismiss();
            });
        } else {
            paymentAdapter.reloadWays();
        }

        Window window = paymentDialog.getWindow();
        Context c = getContext();
        // The list and button are wired only when a Window exists and the Context is an Activity.
        // Otherwise the dialog shows without them.
        if (window != null && (c instanceof Activity)) {
            window.findViewById(R.id.tv_ensure).setOnClickListener(v -> {
                paymentDialog.dismiss();
            });
            RecyclerView recyclerView = window.findViewById(R.id.rv_payment);
            recyclerView.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(getContext())));
            recyclerView.setAdapter(paymentAdapter);
        }
        if (!paymentDialog.isShowing()){
            paymentDialog.show();
        }
    }

    private void showLoadingState(Window window, Result<?> result) {
        if (result instanceof Result.EmptyResult) {
            window.findViewById(R.id.rv_record_list).setVisibility(View.INVISIBLE);
            window.findViewById(R.id.load_failure_tv).setVisibility(View.VISIBLE);
            window.findViewById(R.id.data_empty_tv).setVisibility(View.INVISIBLE);
        }
    }

    private void showFailureState(Window window, Result<?> result) {
        if (result instanceof Result.DataError) {
            window.findViewById(R.id.rv_record_list).setVisibility(View.INVISIBLE);
            window.findViewById(R.id.load_failure_tv).setVisibility(View.VISIBLE);
            window.findViewById(R.id.data_empty_tv).setVisibility(View.INVISIBLE);
        }
    }

    private void showConfirmDialog(String msg, View.OnClickListener ensure, View.OnClickListener cancel) {

        // Unlike the other dialogs this one is rebuilt on every call, after closing the previous
        // one. A null listener falls back to simply closing the dialog.
        dismissDialog(confirmDialog);
        confirmDialog = new Dialog(rootView.getContext(), R.style.DialogStyle);
        confirmDialog.setContentView(R.layout.custom_confirmdialog);
        final Window pwindow = confirmDialog.getWindow();
        TextView peNo = pwindow.findViewById(R.id.tv_withdraw_no);
        TextView peYes = pwindow.findViewById(R.id.tv_withdraw_yes);
        TextView peMsg = pwindow.findViewById(R.id.tv_message);
        peMsg.setText(msg);
        if (cancel != null) {
            peNo.setOnClickListener(cancel);
        } else {
            peNo.setOnClickListener(v -> {
                confirmDialog.dismiss();
            });
        }
        if (ensure != null) {
            peYes.setOnClickListener(ensure);
        } else {
            peYes.setOnClickListener(v -> {
                confirmDialog.dismiss();
            });
        }
        confirmDialog.dismiss();
        confirmDialog.show();
    }

    /**
     * 若有待刷新标记，刷新待处理支付方式的开通结果
     */
    private void resetPaymentSelection() {
        // pendingRefresh is set by the callback that registerRefreshFlag gives MainActivity. If a
        // way is pending, its cancel callback clears pendingWay and a refresh of its opened result
        // starts. The flag is then always cleared, so each set triggers at most one refresh.
        if (pendingRefresh && paymentAdapter != null && paymentAdapter.pendingWay != null) {
            paymentAdapter.pendingWay.registerCancelCallBack(() -> {
                paymentAdapter.pendingWay = null;
            });
            paymentAdapter.pendingWay.toDoRefreshOpenedResults(true);
        }
        pendingRefresh = false;
    }


    /**
     * 将所选支付方式置顶并提交
     */
    private void savePaymentOrder(PayWay way) {
        // Example: [E_Wallet, AliPay, E_Cny] with AliPay chosen becomes [AliPay, E_Wallet, E_Cny].
        // If the chosen way is not in the list, remove changes nothing and the way is still put
        // first.
        ArrayList<PayWay> payWays = PayWayHelper.getPayWays();
        payWays.remove(way);
        payWays.add(0, way);
        String mapping = PayWayHelper.joinMappings(payWays);
        Handler.Callback callback = buildPaymentCallback(payWays);
        // The Handler has no looper argument, so it binds to the calling thread, and the business
        // reply reaches the callback there.
        Handler handler = new Handler(callback);
        PaymentBusiness.sendCode(getContext(), handler, mapping);
    }

    private void dismissDialog(Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * 根据业务处理结果，决定是否需要重新设置默认支付方式
     */
    private Handler.Callback buildPaymentCallback(ArrayList<PayWay> payWays) {
        // Only what == 0 applies the order: the mapping is loaded into PayWayHelper and saved in
        // UserPrefs. Returning false lets the Handler's own handleMessage run too, which for a
        // plain Handler does nothing.
        return WeakCallbacks.weakCallback(msg -> {
            boolean isSetPaySuccess = msg.what == 0;
            if (isSetPaySuccess) {
                String mapping = PayWayHelper.joinMappings(payWays);
                PayWayHelper.loadPayWays(mapping);
                UserPrefs.setPayTypeInfo(ZGApplication.context, mapping);
            }
            return false;
        });

    }

    /**
     * 点击进行城市跳转
     */
    private void initCitySelector() {
        // The presenter is created and bound to this view once, and onDetach unbinds it.
        if (cityPresenter == null) {
            cityPresenter = new AppStarter();
            cityPresenter.setView(this);
        }

        selectCity.setOnClickListener(v -> {
            // Logged out → login dialog. Logged in but not certified → mode 3. Both tests pass →
            // an item is pushed into clickSubject, the subject that objectCallback returns.
            if (UserPrefs.isLoggedIn(rootView.getContext())) {
                if (!UserPrefs.isCertified(rootView.getContext(),
                        UserPrefs.getPhoneNumber(rootView.getContext()))) {
                    showCertDialog(3);
                    return;
                }

                clickSubject.onNext(new Object());
            } else {
                Logger.log("CodeFragment", "未登录");
                showLoginDialog();
            }
        });
    }

    /**
     * Public so MainActivity's callback can set it. It is read and cleared in
     * resetPaymentSelection during onResume.
     */
    public boolean pendingRefresh = false;

    /**
     * 是否显示支付选项和账户余额
     */
    private void updatePaymentVisibility() {
        // When logged out, the payment row and the refresh text are hidden. When logged in, the
        // label is redrawn from the default pay way.
        boolean isVisible = UserPrefs.isLoggedIn(ZGApplication.context);
        if (isVisible) {
            payment.setVisibility(View.VISIBLE);
            showCurrentPayment(PayWayHelper.getDefaultPayWay());
        } else {
            payment.setVisibility(View.GONE);
            txtRefreshCode.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新二维码、乘车记录、乘车补助、电子钱包、支付方式等入口的点击处理
     */
    @OnClick({R.id.refresh_qrCode, R.id.rl_ride_record, R.id.rl_assistance, R.id.rl_wallet, R.id.img_qrCode, R.id.payment, R.id.doubt})
    public void onClick(View view) {
        switch (view.getId()) {
            // 点击刷新二维码
            case R.id.refresh_qrCode:
            case R.id.img_qrCode:
                // Taps too close together are dropped before any check runs.
                if (ClickGuard.isRapidClick()) {
                    return;
                }
                String isOpen = UserPrefs.getOpenQR(rootView.getContext());
                // Only "0" opens the mode 1 dialog. Any other stored value goes on to the refresh.
                if ("0".equals(isOpen)) {
                    showCertDialog(1);
                } else {
                    // While a countdown runs, taps do nothing. Otherwise the chain runs and then
                    // the countdown starts, so the 15-second lock begins even when a check fails
                    // and no code is drawn.
                    if (!isRefreshing) {
                        checkLoginState();
                        manualRefresh();
                    }
                }
                break;

            case R.id.payment:
                showPaymentDialog();
                break;

            case R.id.doubt:
                if (UserPrefs.isLoggedIn(Objects.requireNonNull(getContext()))) {
                    Intent intent = new Intent(Objects.requireNonNull(getContext()), NegativeActivity.class);
                    // Opened with request code 1, and only for a logged-in user.
                    startActivityForResult(intent, 1);
                } else {
                    // Toast shown for 2000 ms.
                    ToastUtils.showToast(getContext(), "请先登录", 2000 /*2s*/);
                }
                break;

            // 跳转乘车码纪录界面
            case R.id.rl_ride_record:
                if (UserPrefs.isLoggedIn(rootView.getContext())) {
                    Intent intent = new Intent(rootView.getContext(), RideRecordActivity.class);
                    startActivity(intent);
                } else {
                    showLoginDialog();
                }
                break;

            // 跳转乘车补助界面
            case R.id.rl_assistance:
                // Opens without any login check, unlike the record and wallet entries.
                Intent intent = new Intent(rootView.getContext(), RideAssistanceActivity.class);
                startActivity(intent);
                break;

            // 我的电子钱包  未实名认证时弹框提示去实名认证
            case R.id.rl_wallet:
                // The wallet needs login, then certification, and only then does it open
                // WalletActivity.
                if (UserPrefs.isLoggedIn(rootView.getContext())) {
                    if (!UserPrefs
                            .isCertified(rootView.getContext(), UserPrefs.getPhoneNumber(rootView.getContext()))) {
                        showCertDialog(0);
                    } else {
                        Intent intent1 = new Intent(rootView.getContext(), WalletActivity.class);
                        rootView.getContext().startActivity(intent1);
                    }
                } else {
                    showLoginDialog();
                }
                break;
        }
    }

    /**
     * 定时自动刷新二维码
     */
    private class AutoRefreshTask implements Runnable {
        @Override
        public void run() {
            if (autoRunning && !isRefreshing) {
                Logger.log("CodeFragment", "isAutoRun&&!isRun 自动刷新开启且手动刷新关闭");
                refreshHandler.sendEmptyMessage(0);
            }
        }
    }

    private void startAutoRefresh() {
        // A new schedule is made when none exists or when the static one-key flag is set, and the
        // flag is then cleared. The first tick comes 30 s after start, and each later one 30 s
        // after the previous run ends.
        if (countdownExecutor == null || OneKeyLoginManager.enabled) {
            countdownExecutor = Executors.newSingleThreadScheduledExecutor();
            countdownExecutor.scheduleWithFixedDelay(new AutoRefreshTask(), 30, 30, TimeUnit.SECONDS);
            OneKeyLoginManager.enabled = false;
        }
    }

    /**
     * countdownLoop runs on a pool thread and onProgressUpdate on the main thread. Both read and
     * write isRefreshing and countdownSeconds, which manualRefresh and onDestroy also write.
     */
    public class RefreshCountdownTask extends AsyncTask<Void, Integer, Void> {
        /**
         * Called only from doInBackground, on the pool thread.
         */
        protected Void countdownLoop(Void... args) {
            // This loop runs until onDestroy cancels the task. It ticks once a second and counts
            // down only while isRefreshing is true. onProgressUpdate then resets the counter to 15
            // on the main thread and clears the flag. Starting from 15, the labels read 14s down to
            // 1s, and the tick that reaches 0 unlocks refresh about 15 seconds after start.
            while (!isCancelled()) {
                if (isRefreshing) {
                    if (countdownSeconds > 0) {
                        --countdownSeconds;
                    }

                    publishProgress(countdownSeconds);
                }
                SystemClock.sleep(1000);
            }
            return null;
        }

        @Override
        protected Void doInBackground(Void... args) {
            return countdownLoop(args);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            try {
                // The label uses the shared field at the time of the update, not the published
                // value, so it shows whatever the counter holds then. Example: at 5 it reads "(5s)
                // 后可刷新". At 0 the code becomes tappable again and the counter goes back to 15.
                if (countdownSeconds > 0) {
                    imgQRCode.setClickable(false);
                    txtRefreshCode.setVisibility(View.VISIBLE);
                    txtRefreshCode.setEnabled(false);
                    txtRefreshCode.setText("(" + countdownSeconds + "s) 后可刷新");
                } else {
                    imgQRCode.setClickable(true);
                    countdownSeconds = 15;
                    txtRefreshCode.setEnabled(true);
                    txtRefreshCode.setText(R.string.refresh_qr_code);
                    isRefreshing = false;
                }
            } catch (Exception e) {
                Logger.error("CodeFragment", "onProgressUpdate 错误：" + e.toString());
            }
        }
    }

    /**
     * 手动刷新：启动倒计时
     */
    private void manualRefresh() {
        // Only the first call creates the task. Each later call starts a countdown by setting the
        // flag alone.
        if (refreshTask == null) {
            refreshTask = new RefreshCountdownTask();
            isRefreshing = true;
        }

        try {
            if (!isRefreshing) {
                isRefreshing = true;
            }
            // AsyncTask.execute may run only once per instance, and refreshTask is kept for reuse.
            // A later call throws IllegalStateException, which is caught and logged here. Because
            // the first run stays in its loop until onDestroy, the countdown restarts by setting
            // isRefreshing alone. It runs on the pool, so it holds no other AsyncTask back.
            refreshTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            Logger.error("CodeFragment", "manualRefresh " + e);
        }
    }

    @Override
    public void onResult(Result<?> result) {
        // Each Result goes to showStateDialog, which updates the kept dialog in place.
        showStateDialog(result);
    }

    @Override
    public rx.Observable<Object> objectCallback() {
        // Created on first request and then reused. initCitySelector's click handler emits into
        // this same subject.
        if (this.clickSubject == null) {
            clickSubject = rx.subjects.PublishSubject.create();
        }
        return clickSubject;
    }

    /**
     * 开通二维码的回调handler
     */
    @SuppressLint("HandlerLeak")
    public void initCertHandler() {
        // Reply to the open-account request. On what == 0 the cert dialog closes and the chain
        // reruns from the real-name check, because login is already known. Other codes leave the
        // dialog open.
        qrHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    if (certDialog != null) {
                        certDialog.dismiss();
                    }
                    checkRealName();
                }

            }
        };
    }

    /**
     * 请求二维码证书的回调handler
     */
    @SuppressLint("HandlerLeak")
    public void initQrHandler() {
        // Reply to the credential request. The loading dialog closes for any reply, and only what
        // == 0 reruns the whole chain from the login check.
        certHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                if (msg.what == 0) {
                    Logger.log("CodeFragment", "请求二维码成功");

                    checkLoginState();
                }
            }
        };


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Resets the shared countdown state. cancel(false) does not interrupt the loop, so it ends
        // on its next isCancelled check, up to one 1-second sleep later.
        countdownSeconds = 15;
        isRefreshing = false;
        if (refreshTask != null) refreshTask.cancel(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // cityPresenter is created in onCreateView, so it exists here whenever the view was
        // created. Pay-way data is cleared and the picker is closed along with it.
        cityPresenter.unbind();
        PayWayHelper.clearPayWayData();
        if (paymentDialog != null) paymentDialog.dismiss();
    }

    @Override
    public rx.Observable<CityServiceItem> resultCallback() {
        // 请求 成功 失败 等界面状态 中 弹框的回调
        if (this.stateSubject  == null)
            stateSubject = rx.subjects.PublishSubject.create();
        return this.stateSubject;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound first, because everything after uses them. The loading dialog and login
        // manager are created once, while the handlers and city-click listener are rebuilt for
        // each new view.
        rootView = inflater.inflate(R.layout.code_fragment, container, false);
        ButterKnife.bind(this, rootView);

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(rootView.getContext());
        }
        if (loginManager == null) {
            loginManager = new OneKeyLoginManager(getContext());
        }

        initCertHandler();
        initQrHandler();
        initCitySelector();
        return rootView;
    }

    @Override
    public void onResume() {
        // Order matters: the refresh callback is registered before resetPaymentSelection reads its
        // flag, and the label is redrawn before the chain runs. Auto refresh starts only after the
        // first check.
        super.onResume();
        // 注册更新flag
        registerRefreshFlag();
        Log.d("CodeFragment", "onResume: ");
        if (stateDialog != null) stateDialog.dismiss();
        // 若钱包余额小于等于0  清除二维码图片
        try {
            // Example: a stored balance of "0.00" parses to 0, so the old image is cleared before
            // the chain decides again.
            if (AmountUtils.parseAmountToDouble(WalletPrefs.getBalance(rootView.getContext())) <= 0) {
                imgQRCode.setImageResource(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("CodeFragment", "发生错误...");
        }
        updatePaymentVisibility();
        resetPaymentSelection();

        // 若已经登录 无实名认证 未开通二维码 则没有图片展示
        checkLoginState();

        autoRunning = true;
        startAutoRefresh();

        // Each tip shows the confirm dialog with the fixed message, using the default close-only
        // buttons, and is then passed to consume.
        tipEvent.observe((tip) ->
        {
            showConfirmDialog(getString(R.string.current_code_tip), null, null);
            tipEvent.consume(tip);
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        // Clearing autoRunning first makes any tick already queued post nothing. The executors are
        // then shut down and nulled so onResume can create them again.
        autoRunning = false;

        if (autoRefreshExecutor != null) {
            autoRefreshExecutor.shutdown();
            autoRefreshExecutor = null;
        }

        if (countdownExecutor != null) {
            countdownExecutor.shutdown();
            countdownExecutor = null;
            Logger.log("CodeFragment", "scheduledExecutorService3.shutdown()");
        }
    }

    /**
     * 在MainActivity注册回调，回调时标记需刷新支付方式
     */
    public void registerRefreshFlag() {
        // Only a MainActivity host gets the callback. With any other host, pendingRefresh is never
        // set by it.
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).setPaymentRefreshCallback(() -> pendingRefresh = true);
        }
    }

    private void generateQrCode(String code) {
        Logger.log("CodeFragment", "原始数据长度:" + (code == null ? 0 : code.length()));

        // The byte array is used only for the logged length. The image data comes from the hex
        // decode below.
        byte[] codes = ByteUtil.toBytes(code);

        // The token is read as hex, decoded to bytes and Base64-encoded without line breaks.
        // Example: "0A1B" → bytes 0x0A 0x1B → "Chs=".
        String qrcodeStr = Base64.encodeToString(org.bouncycastle.util.encoders.Hex.decode(code), Base64.NO_WRAP);

        Logger.log("CodeFragment", "qrcodeStr长度:" + qrcodeStr.length());
        Logger.log("CodeFragment", "qrcode字节数:" + (codes == null ? 0 : codes.length));

        WindowManager windowManager = (WindowManager) rootView.getContext().getSystemService(rootView.getContext().WINDOW_SERVICE);
        // The bitmap side is the display width minus 150 px in total. Example: 1080 → 930, drawn
        // as a square.
        screenWidth = windowManager.getDefaultDisplay().getWidth() - 30 - 120;

        Logger.log("CodeFragment", "ScreenWidth:" + screenWidth);

        Bitmap bitmap = QrCodeUtils.createQrCode(qrcodeStr, screenWidth, screenWidth, null);
        imgQRCode.setImageBitmap(bitmap);

        // One count is used for each drawing. Example: 3 → 2. At 0 the next refresh requests new
        // credentials instead of drawing.
        QrCodeStore.setAvailableNum(rootView.getContext(),
                UserPrefs.getPhoneNumber(rootView.getContext()),
                QrCodeStore.getAvailableNum(rootView.getContext(),
                        UserPrefs.getPhoneNumber(rootView.getContext())) - 1);

        imgQRCode.setClickable(true);

        try {
            // The static MainActivity instance may be missing, so any error while raising
            // brightness is logged and the shown code is kept.
            MainActivity.instance.setMaxBrightness();
        } catch (Exception e) {
            Logger.error("CodeFragment", "在设置高亮时出错");
        }
    }

    private void handleNoBalance() {
        try {
            double balance = AmountUtils.parseAmountToDouble(WalletPrefs.getBalance(rootView.getContext()));
            // Only a strictly positive balance refreshes. Example: 0.5 → refreshQrCode. 0 or -2 →
            // the image is cleared and the recharge dialog opens. A parse failure is only printed.
            if (balance > 0) {
                refreshQrCode();
            } else {
                imgQRCode.setImageResource(0);
                showRechargeDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
