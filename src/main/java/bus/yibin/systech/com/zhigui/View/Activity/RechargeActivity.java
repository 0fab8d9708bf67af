/*
 * Runs the wallet top-up screen. The user picks a preset or typed amount, which must pass a
 * single-charge check and a 1000-yuan wallet-balance cap. A bottom dialog then offers Alipay,
 * WeChat or digital RMB. Confirming posts a RechargeReq through RechargeBusiness and hands the
 * returned order text to the chosen channel. Alipay results come back from a worker thread through
 * resultHandler, digital RMB results arrive as a data URI via onNewIntent, and
 * navigateToWeChatResult is public for callers outside this class. The amountFen and payType
 * fields are shared by the dialog, the request and the success pages.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.AliPayResultInfo;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.AlipayResult;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.AuthResult;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.PayResult;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.RechargeReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.OfferRules;
import bus.yibin.systech.com.zhigui.View.other.RechargeBuBacManageLayer;
import bus.yibin.systech.com.zhigui.View.other.ViewUtils;
import bus.yibin.systech.com.zhigui.business.RechargeBusiness;
import bus.yibin.systech.com.zhigui.deeplink.UniPayLink;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * @Filename: RechargeActivity
 * @Description: 充值功能主页面：展示充值金额选项，支持支付宝、微信、数字人民币充值
 */
public class RechargeActivity extends BaseAcitivty {

    /**
     * Dialog：数字人民币APP下载提示弹窗
     */
    Dialog downloadDialog;

    /**
     * 用户选择的充值金额（单位：分）
     */
    private int amountFen = 10;

    /**
     * 当前选择的支付方式："1" 支付宝，"2" 微信，"9" 数字人民币
     */
    private String payType = "1";

    /**
     * Log tag used by most Logger calls in this class.
     */
    private static String TAG = "RechargeActivity";

    /**
     * Message.what codes that resultHandler switches on; payWithAlipay posts SDK_PAY_FLAG with the
     * Alipay result map as obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // ButterKnife.bind must run before initRechargeLayer, because that method dereferences the
        // injected rechargeLayer.
        ButterKnife.bind(this);
        // instance is reassigned on every creation, so it points at the most recently created
        // recharge screen.
        instance = this;
        registerActivity(this);
        initRechargeLayer();
    }

    /**
     * Activity销毁时释放资源，防止Dialog和内存泄漏
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
        // Dialogs still showing are dismissed here, because a dialog left attached when its
        // activity is destroyed leaks its window. Either field may be null if that dialog was
        // never opened.
        if (amountDialog != null && amountDialog.isShowing()) {
            amountDialog.dismiss();
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * 处理来自外部链接（Deep Link）的回调Intent，通常用于数字人民币充值完成后跳转返回
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so handleNewIntentData, which reads getIntent(),
        // sees the new callback URI; without it the data of the original launch intent would be
        // checked again.
        setIntent(intent);
        handleNewIntentData();
    }

    /**
     * Activity跳转的静态方法，支持携带优惠信息
     */
    public static void start(RechargeData rechargeData, Context context) {
        // The data is wrapped in a Bundle under the key "RechargeData", and that Bundle is stored
        // as an extra with the same key. getRechargeData unwraps both layers, so the two keys must
        // stay in step.
        Bundle bundle = new Bundle();
        bundle.putSerializable("RechargeData", rechargeData);
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("RechargeData", bundle);
        context.startActivity(intent);
    }

    /**
     * 充值优惠活动数据
     */
    static class RechargeData implements Serializable {
        /**
         * Serializable so it can travel in a Bundle; serializing fails if any OfferRules element
         * in offers is not itself serializable.
         */
        public RechargeData(boolean hasOffer, ArrayList<OfferRules> offers) {
            this.hasOffer = hasOffer;
            this.offers = offers;
        }
        /**
         * 是否有优惠活动
         */
        public boolean hasOffer;

        /**
         * 优惠活动列表
         */
        public ArrayList<OfferRules> offers;
    }

    /**
     * 单例引用，供其他组件静态访问
     */
    public static RechargeActivity instance;

    /**
     * 快捷充值金额选择布局
     */
    @BindView(R.id.rv_cz_special)
    RechargeBuBacManageLayer rechargeLayer;

    /**
     * 充值确认弹窗中的Dialog控件
     */
    private Dialog amountDialog;
    /**
     * Views of the recharge dialog, looked up once when showRechargeDialog first builds it. They
     * stay null until then, so bindDialogClicks and updatePayTypeChecks must only run after that
     * first build.
     */
    private Window dialogWindow;
    private ImageView closeImage;
    private Button payButton;
    private CheckedTextView comingSoonOption;
    private CheckedTextView alipayOption;
    private CheckedTextView wechatOption;
    private CheckedTextView ecnyOption;
    private TextView amountText;

    /**
     * 微信支付API实例
     */
    private IWXAPI wxApi;




    /**
     * 启动数字人民币外部支付链接
     */
    private void launchScheme(String uri) {
        // The base link comes from UniPayLink built on the app's busapp address, and the server's
        // orderInfo is appended to it unchanged; the outcome is later read in handleReturnUri.
        String scheme = UniPayLink.buildPayUrl("busapp://app.example:200/recharge?");
        String fullUrl = scheme + uri;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl));
        startActivity(intent);
    }

    /*
     *
     * 更新支付方式选中状态
     *
     * */
    private void updatePayTypeChecks() {
        // Exactly one box ends up checked, the one whose code equals payType; the click handlers
        // only ever set "1", "2" or "9".
        comingSoonOption.setChecked(payType.equals("3"));
        alipayOption.setChecked(payType.equals("1"));
        wechatOption.setChecked(payType.equals("2"));
        ecnyOption.setChecked(payType.equals("9"));
    }

    private void submitRecharge() {
        // The request carries the amount in fen plus the pay type code, e.g. 5000 and "2" for a
        // 50-yuan WeChat charge.
        RechargeReq rechargeRequest = new RechargeReq(amountFen, payType);
        showLoadingDialog();
        // The callback hides the loading dialog first; a null response ends the flow with nothing
        // further shown.
        RechargeBusiness.recharge(RechargeActivity.this, rechargeRequest, response -> {
            dismissLoadingDialog();
            if (response != null) {
                // firstCharge is stored before paying so that either success path can forward it
                // as isFirstCharge.
                firstCharge = response.firstCharge;
                // payType is read when the response arrives, not when the request was built; any
                // code outside the three cases launches nothing.
                switch (payType) {
                    case "1":
                        payWithAlipay(response.orderInfo);
                        break;
                    case "2":
                        payWithWeChat(response.orderInfo);
                        break;
                    case "9":
                        launchScheme(response.orderInfo);
                        break;
                }
            }
        });
    }

    /**
     * Built once and cached: the first call inflates the layout, sets texts and listeners and
     * shows it, while later calls only reshow it when hidden, reusing those listeners.
     */
    private void showDownloadDialog() {
        if (downloadDialog == null) {
            downloadDialog = new Dialog(RechargeActivity.this, R.style.ActionSheetDialogStyle_right);
            downloadDialog.setContentView(R.layout.dialog_download);
            Window dialogWindow = downloadDialog.getWindow();
            if (dialogWindow != null) {
                TextView cancelTv = dialogWindow.findViewById(R.id.tv_cancel);
                TextView downloadTv = dialogWindow.findViewById(R.id.tv_download);
                downloadTv.setTextColor(getColor(R.color.c_61));
                downloadTv.setText(R.string.go_download);
                TextView contentTv = dialogWindow.findViewById(R.id.tv_message);
                contentTv.setText(R.string.content_no_digital_app);
                cancelTv.setOnClickListener(v -> {
                    downloadDialog.dismiss();
                });
                downloadTv.setOnClickListener(v -> {
                    downloadDialog.dismiss();
                    openDownloadPage();
                });
                downloadDialog.show();
            }
        } else {
            if (!downloadDialog.isShowing()) {
                downloadDialog.show();
            }
        }
    }

    /**
     * 创建并显示充值支付弹窗
     */
    private void showRechargeDialog() {
        // The dialog and its views are created lazily on the first call; later calls reuse them
        // and only refresh the amount, the info row and the listeners.
        if (amountDialog == null) {
            amountDialog = new Dialog(RechargeActivity.this, R.style.my_dialog);
            amountDialog.setContentView(R.layout.dialog_recharge);
            amountDialog.setCanceledOnTouchOutside(false);
            dialogWindow = amountDialog.getWindow();
            // Zero decor padding, a FILL_PARENT width, bottom gravity and a minimum width equal to
            // the screen's pixel width together make the sheet span the full width along the
            // bottom edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.FILL_PARENT;
            lp.horizontalMargin = 0;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);

            closeImage = dialogWindow.findViewById(R.id.close_iv);
            payButton = dialogWindow.findViewById(R.id.pay_btn);
            comingSoonOption = dialogWindow.findViewById(R.id.check_text_comming);
            alipayOption = dialogWindow.findViewById(R.id.check_text_alipay);
            wechatOption = dialogWindow.findViewById(R.id.check_text_wechat);
            ecnyOption = dialogWindow.findViewById(R.id.check_text_ecny);
            amountText = dialogWindow.findViewById(R.id.account_info_show_tv);
        }
        // Re-evaluated on every show because the amount source can change between taps. The row
        // appears for a typed amount, or for a preset whose item_type tag is true, and is hidden
        // otherwise.
        if (isCustomAmount) {
            dialogWindow.findViewById(R.id.pay_info_array_show_ll).setVisibility(View.VISIBLE);
        } else {
            dialogWindow.findViewById(R.id.pay_info_array_show_ll).setVisibility(View.GONE);
        }
        // Converts fen to yuan as a double, e.g. 5000 × 0.01 = 50.0, shown as "￥50.0"; no decimal
        // formatting is applied.
        double displayAmount = amountFen * 0.01;
        amountText.setText("￥" + displayAmount);
        // Listeners are reassigned on each show; setOnClickListener replaces the previous
        // listener, so repeated calls do not stack handlers.
        bindDialogClicks();
        // 先关闭再重新显示弹窗
        amountDialog.dismiss();
        amountDialog.show();
    }

    /*
     *
     *  前往下载APP
     *
     * */
    private void openDownloadPage() {
        // Sends the user to the digital RMB app download page through an ACTION_VIEW intent.
        Uri uri = Uri.parse("https://pilot.app.ecny.pbcdci.cn/download/index.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /*
     *
     * 处理数字人民币回调
     *
     * */
    private void handleNewIntentData() {
        // Intents that carry no data URI are ignored here.
        Uri dataUri = getIntent().getData();
        if (dataUri != null) {
            handleReturnUri(dataUri);
        }
    }

    /*
     *
     *   绑定弹框事件
     *
     * */
    private void bindDialogClicks() {
        closeImage.setOnClickListener(v -> {
            amountDialog.dismiss();
        });
        payButton.setOnClickListener(v -> {
            confirmPay();
        });
        // The coming-soon option only shows a toast and leaves payType unchanged.
        comingSoonOption.setOnClickListener(v -> ToastUtils.showToast(RechargeActivity.this, "敬请期待", 1500));
        alipayOption.setOnClickListener(v -> {
            // Each pay option sets payType and then refreshes all four check marks, so only the
            // chosen one appears checked.
            payType = "1";
            updatePayTypeChecks();
        });
        wechatOption.setOnClickListener(v -> {
            payType = "2";
            updatePayTypeChecks();
        });
        ecnyOption.setOnClickListener(v -> {
            payType = "9";
            updatePayTypeChecks();
        });
    }

    /**
     * 弹框中用户确认支付按钮点击逻辑
     */
    private void confirmPay() {
        // Alipay goes straight to submitRecharge. WeChat and digital RMB first require their apps
        // to be installed, because payment is handed to that app. A missing WeChat shows a toast
        // and a missing digital RMB app shows the download dialog; in both cases no order is
        // created.
        switch (payType) {
            case "1":
                submitRecharge();
                break;
            case "2":
                if (ViewUtils.isPackageInstalled(RechargeActivity.this, "com.tencent.mm")) {
                    submitRecharge();
                } else {
                    ToastUtils.showToast(RechargeActivity.this, "请先安装微信", 3000);
                }
                break;
            case "9":
                if (ViewUtils.isPackageInstalled(RechargeActivity.this, "cn.gov.pbc.dcep")) {
                    submitRecharge();
                } else {
                    showDownloadDialog();
                }
                break;
        }
    }


    /*
     *
     * 根据所选金额项设置充值金额
     *
     * */
    private boolean isCustomAmount = false;

    /**
     * Returns false after a toast when a typed amount is rejected; on true, amountFen and
     * isCustomAmount hold the new choice. Typed input is taken as whole yuan, so "50" parses to 50
     * and becomes 5000 fen. A null or 0 result is treated as invalid, and -1 as over the
     * single-charge limit.
     */
    private boolean applyAmountSelection() {
        View selectedView = rechargeLayer.getSelect();

        if (selectedView instanceof EditText) {
            String inputAmount = ((EditText) selectedView).getText().toString().trim();
            Integer parsedAmount = AmountUtils.parseAmountLimited(inputAmount);
            if (parsedAmount == null || parsedAmount == 0) {
                ToastUtils.showToast(RechargeActivity.this, "输入的金额有误", 1500);
                return false;
            } else if (-1 == parsedAmount) {
                ToastUtils.showToast(RechargeActivity.this, "单次充值上限为1000元", 1500);
                return false;
            } else {
                isCustomAmount = true;
                amountFen = parsedAmount * 100;
            }
        } else {
            // A preset tile carries its amount in fen as a String tag, e.g. "5000", and carries a
            // Boolean under item_type that decides isCustomAmount.
            isCustomAmount = (Boolean) selectedView.getTag(R.id.item_type);
            amountFen = Integer.parseInt((String) selectedView.getTag());
        }
        return true;
    }

    /**
     * Returns null when either the bundle extra or the entry inside it is absent.
     */
    private RechargeData getRechargeData() {
        Bundle bundle = getIntent().getBundleExtra("RechargeData");
        Serializable serializable = bundle == null ? null : bundle.getSerializable("RechargeData");
        return serializable != null ? ((RechargeData) serializable) : null;
    }

    /**
     * bindViews runs before setOffer and selectIndex. Offers are applied only when hasOffer is
     * true, whatever the list holds. Index 0 is then preselected so the first tap on the pay
     * button already has an amount.
     */
    private void initRechargeLayer() {
        this.rechargeLayer.bindViews();
        RechargeData rechargeData = getRechargeData();
        if (rechargeData != null && rechargeData.hasOffer) {
            this.rechargeLayer.setOffer(rechargeData.offers);
        }
        this.rechargeLayer.selectIndex(0);
    }

    /**
     * Balance plus this charge, both in yuan, may reach 1000 but not exceed it: 950 + 50.0 passes,
     * while 980.5 + 50.0 = 1030.5 is refused. Any exception while reading or parsing the stored
     * balance also returns false, so the dialog does not open.
     */
    private boolean checkBalanceLimit() {
        try {
            double balance = AmountUtils.parseAmountToDouble(WalletPrefs.getBalance(this));
            double currentAmount = amountFen * 0.01;
            if (balance + currentAmount > 1000) {
                Logger.log(TAG, "balance+amount:" + (balance + amountFen));
                ToastUtils.showToast(RechargeActivity.this, "钱包余额上限为1000元", 2000);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /*
     *
     * 处理支付宝支付
     *
     * */
    public void payWithAlipay(String payInfo) {
        dismissLoadingDialog();
        // Alipay's payV2 blocks until its payment UI finishes, so it runs on a new thread. The
        // result map is posted to resultHandler so it is processed on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RechargeActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            resultHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付回调Handler，用于处理支付结果或授权结果
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        // Created with the no-argument Handler constructor during activity construction, so it is
        // bound to the main thread's looper and this method runs on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    try {
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        Gson gson = new Gson();
                        Logger.log(TAG, "支付宝回调信息" + gson.toJson((Map<String, String>) msg.obj));
                        String resultStatus = payResult.getResultStatus();
                        // Only resultStatus "9000" counts as success, and any other code shows a
                        // failure toast. On success, the parsed response supplies the trade
                        // number, amount and timestamp for RechargeSuccessActivity. The screen
                        // then finishes, so back does not return to it.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            AlipayResult alipayResult = gson.fromJson(payResult.getResult(), AlipayResult.class);
                            Logger.log(TAG, "AlipayResult:" + gson.toJson(alipayResult));
                            AliPayResultInfo aliPayResultInfo = alipayResult.getAlipay_trade_app_pay_response();
                            Logger.log(TAG, "AliPayResultInfo:" + gson.toJson(aliPayResultInfo));
                            Logger.log(TAG, "订单号：" + aliPayResultInfo.getTrade_no());
                            Logger.log(TAG, "商家订单号：" + aliPayResultInfo.getOut_trade_no());
                            Intent intent = new Intent(RechargeActivity.this, RechargeSuccessActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("orderNum", aliPayResultInfo.getTrade_no());
                            intent.putExtra("orderAmount", aliPayResultInfo.getTotal_amount());
                            intent.putExtra("orderStatus", "成功");
                            intent.putExtra("orderTime", aliPayResultInfo.getTimestamp());
                            intent.putExtra("payMethod", payType);
                            intent.putExtra("isFirstCharge", firstCharge);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showToast(RechargeActivity.this, "支付失败", 2000);
                        }
                    } catch (Exception e) {
                        // Any parsing failure on the success branch, such as a missing response
                        // object, is only logged; the user sees no message.
                        Logger.error(TAG, "case SDK_PAY_FLAG: " + e.toString());
                        e.printStackTrace();
                    }
                    break;
                case SDK_AUTH_FLAG:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.showToast(RechargeActivity.this, "授权成功", 2000);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showToast(RechargeActivity.this, "授权失败", 2000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /*
     *
     * 处理微信支付
     *
     * */
    private String outTradeNo = "";
    /**
     * outTradeNo and firstCharge are filled during payment, and navigateToWeChatResult and the
     * Alipay success path read them. Those calls therefore only carry real values after
     * submitRecharge's response has arrived.
     */
    private int firstCharge = 0;

    public void payWithWeChat(String payInfo) {
        try {
            Logger.log(TAG, "payInfo:" + payInfo);
            Logger.log("msg", "payByWeChat");
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            Gson gson = new Gson();
            // payInfo must be a JSON object whose copied fields are JSON strings, because Gson
            // parses numbers in a raw Map as Double and the String casts below would throw. Such a
            // failure lands in the catch and is logged, and no request reaches WeChat.
            Map<String, Object> map = gson.fromJson(payInfo, Map.class);
            Logger.log(TAG, "map:" + gson.toJson(map));
            Logger.log(TAG, "out_trade_no:" + (String) map.get("out_trade_no"));
            // The order number is saved here so navigateToWeChatResult can pass it to the success
            // page.
            outTradeNo = (String) map.get("out_trade_no");
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.packageValue = (String) map.get("package");
            request.partnerId = (String) map.get("partnerid");
            request.prepayId = (String) map.get("prepayid");
            request.nonceStr = (String) map.get("noncestr");
            request.timeStamp = (String) map.get("timestamp");
            request.sign = (String) map.get("sign");
            wxApi.sendReq(request);
        } catch (Exception ex) {
            Logger.error(TAG, "调用微信支付出错 " + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * 跳转微信支付结果页
     */
    public void navigateToWeChatResult() {
        // Passes only the saved order number and the first-charge flag; unlike the Alipay path, no
        // amount, status or time is sent.
        Intent intent = new Intent(RechargeActivity.this, RechargeSuccessActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("out_trade_no", this.outTradeNo);
        intent.putExtra("isFirstCharge", firstCharge);
        startActivity(intent);
        finish();
    }

    /*
     *
     * DCEP数字人民币data拉起
     *
     * */
    public void handleReturnUri(Uri returnUri) {
        // Success requires procSts "0000"; a missing or different value shows the cancelled
        // message and leaves this screen open. orderNo is forwarded as read and may be null.
        String code = returnUri.getQueryParameter("procSts");
        if (code != null && code.equals("0000")) {
            String orderNo = returnUri.getQueryParameter("orderNo");
            Intent intent = new Intent(RechargeActivity.this, RechargeSuccessActivity.class);
            intent.putExtra("type", "9");
            intent.putExtra("out_trade_no", orderNo);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showToast(this, getString(R.string.transaction_status_cancelled), Toast.LENGTH_LONG);
        }
    }

    /**
     * Eight views are routed here, but only the pay and back buttons act; the others match no
     * case. The pay button validates the amount before the balance, so a rejected typed amount
     * never reaches checkBalanceLimit, and the dialog opens only when both checks pass.
     */
    @OnClick({R.id.ibt_back, R.id.rv, R.id.tv, R.id.ll_other_money_button, R.id.ll_cz_special, R.id.rv1, R.id.et_input, R.id.bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt:
                if (applyAmountSelection() && checkBalanceLimit()) {
                    showRechargeDialog();
                }
                break;
            case R.id.ibt_back:
                finish();
                break;
        }
    }
}
