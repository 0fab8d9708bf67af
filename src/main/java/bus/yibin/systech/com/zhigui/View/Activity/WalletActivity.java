/*
 * Shows the wallet balance and two consumption totals read from WalletPrefs, and routes taps to
 * the recharge, refund, record, coupon, invoice and payment-method screens. The amounts are read
 * once in onCreate and again whenever handler receives a what 0 message. onResume asks
 * WalletBusiness.loadWallet to load the wallet with that handler, so returning to the screen
 * triggers a reload. Recharge goes through OfferRulesPresenter, which answers through onOfferRules
 * or onError on this activity. Coupons, invoices and payment share one LoginCheckHandler chain,
 * and each caller replaces its next link before starting it, so the latest setup decides what runs
 * after the login check.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.OfferRules;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.business.ProfileBusiness;
import bus.yibin.systech.com.zhigui.business.WalletBusiness;
import bus.yibin.systech.com.zhigui.business.OfferRulesPresenter;
import bus.yibin.systech.com.zhigui.net.callback.OfferRulesCallback;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.verify.LoginCheckHandler;
import bus.yibin.systech.com.zhigui.verify.TokenCheckHandler;
import bus.yibin.systech.com.zhigui.verify.RealNameCheckHandler;
import bus.yibin.systech.com.zhigui.verify.chain.ChainHandler;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 钱包页面
 */
public class WalletActivity extends BaseAcitivty implements OfferRulesCallback {
    private static String TAG = WalletActivity.class.getSimpleName();
    @BindView(R.id.tv_wallet_balance)
    TextView ttBalance;
    @BindView(R.id.tv_wallet_consume)
    TextView ttConsumeQR;
    @BindView(R.id.tv_wallet_consume2)
    TextView ttConsumeCard;

    /**
     * A new presenter is created on every refreshBalances call. The recharge tap relies on
     * onCreate having run refreshBalances so that this field is set.
     */
    private OfferRulesPresenter walletPayment;
    /**
     * Head of the check chain used by runAfterCheck and showPayDialog. Each of them overwrites the
     * link after it before starting the chain, so links left by an earlier tap do not survive.
     */
    LoginCheckHandler presenter;



    // 收到钱包更新消息后刷新金额
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 0 is acted on. Any other message is ignored and the shown amounts stay as
            // they were.
            if (msg.what == 0) {
                Logger.log(TAG, "更新钱包");
                refreshBalances();
            }
        }
    };

    /**
     * Called from onResume, so every return to this screen starts another wallet load whose reply
     * lands in handler.
     */
    private void registerBalanceObserver() {
        WalletBusiness.loadWallet(this, handler);
    }

    private void refreshBalances() {
        try {
            // The presenter is assigned before the amounts are formatted, so a failure while
            // formatting still leaves it set for the recharge tap.
            walletPayment = new OfferRulesPresenter(this);
            ttBalance.setText(AmountUtils.formatAmount(WalletPrefs.getBalance(this)));
            ttConsumeQR.setText(AmountUtils.formatAmount(WalletPrefs.getQrConsume(this)));
            ttConsumeCard.setText(AmountUtils.formatAmount(WalletPrefs.getCardRecharge(this)));
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(TAG, "初始化设置金额时出错  " + e.toString());
            ttBalance.setText("00.00");
        }
    }

    private void initPresenter() {
        presenter = new LoginCheckHandler(this, null);
    }

    //电子发票记录
	private void openInvoices() {
	    // The invoice screen opens only if the chain reaches the link that runAfterCheck appends
	    // after the login check.
	    runAfterCheck(() -> startActivity(new Intent(WalletActivity.this, InitiaInvoiceActivty.class)));
    }

    //优惠券记录
    private void openBonusList() {
        runAfterCheck(() -> startActivity(new Intent(WalletActivity.this, BonusListActivity.class)));
    }

    /**
     * Puts a link that runs action directly after the login check, then starts the chain. The
     * final link ignores the object passed down the chain, so the "Nothing" argument only serves
     * to start it.
     */
    private void runAfterCheck(Runnable action) {
        presenter.setNext(new ChainHandler<Object>(null) {
            @Override
            public void handle(Object carousels) {
                action.run();
            }
        });
        presenter.handle("Nothing");
    }

    // 依次通过各项校验后进入支付方式页面
    private void showPayDialog() {
        // The dialog stays up until the profile reply arrives, whatever that reply's result is.
        final LoadingDialog loadingDialog = new LoadingDialog(WalletActivity.this);
        loadingDialog.show();
        // Builds login, then token, then real-name checks, ending in a link that opens
        // PayWayActivity. Because setNext on presenter replaces its earlier next link, any action
        // set by runAfterCheck is dropped from here on.
        ChainHandler<Object> tokenCheck = new TokenCheckHandler(WalletActivity.this, null);
        presenter.setNext(tokenCheck);
        ChainHandler<Object> realNameCheck = new RealNameCheckHandler(WalletActivity.this, null);
        tokenCheck.setNext(realNameCheck);
        realNameCheck.setNext(new ChainHandler<Object>(null) {
            @Override
            public void handle(Object o) {
                Intent intent = new Intent(WalletActivity.this, PayWayActivity.class);
                startActivity(intent);
            }
        });
        // The chain starts only after the profile load reports what 0. For any other code the
        // dialog closes and nothing opens. The callback returns true so the message counts as
        // handled.
        ProfileBusiness.loadProfile(WalletActivity.this,
                new Handler(new WeakReference<Handler.Callback>((Handler.Callback) msg -> {
                    loadingDialog.dismiss();
                    if (msg.what == 0) {
                        presenter.handle("Nothing");
                    }
                    return true;
                }).get()));
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(this, message, Toast.LENGTH_LONG);
    }

    @Override
    public void onOfferRules(ArrayList<OfferRules> rules) {
        // A non-empty rule list is passed with true and an empty one with false. For example, 0
        // rules gives RechargeData(false, rules).
        RechargeActivity.start(rules.size() > 0 ? new RechargeActivity.RechargeData(true, rules) : new RechargeActivity.RechargeData(false, rules), this);
    }

    @OnClick({R.id.back_wallet, R.id.rechar_card, R.id.refund_card, R.id.ll_wallet_detail,
            R.id.tab_coupon_server, R.id.tv_wallet_pay, R.id.tab_invoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_wallet:
                finish();
                break;
            case R.id.rechar_card://充值
                // User status "2" blocks recharge and refund with a 2500 ms toast. Records,
                // coupons, invoices and payment are not gated by this check.
                if("2".equals(UserPrefs.getUserStatus(this))){
                    ToastUtils.showToast(this,"您的账号已冻结", 2500);
                }else {
                    walletPayment.loadOfferRules(this);
                }
        break;
            case R.id.refund_card://退款
                if("2".equals(UserPrefs.getUserStatus(this))){
                    ToastUtils.showToast(this,"您的账号已冻结", 2500);
                }else {
                    startActivityOfClass(RefundConfirmActivity.class);
                }
                break;
            case R.id.ll_wallet_detail://钱包记录
                startActivityOfClass(WalletDetailActivity.class);
                break;
            case R.id.tab_coupon_server://优惠券记录
                openBonusList();
                break;
            case R.id.tv_wallet_pay:
                showPayDialog();
                break;
            case R.id.tab_invoice://电子发票记录
                openInvoices();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Views must be bound before refreshBalances writes to them, and the presenter must exist
        // before any tap uses the check chain.
        ButterKnife.bind(this);
        registerActivity(this);
        initPresenter();
        refreshBalances();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerBalanceObserver();
    }

}
