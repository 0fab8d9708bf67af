/*
 * Refund confirmation screen. On create, queryBalance asks WalletBusiness to load the wallet;
 * balanceHandler then redraws the totals from WalletPrefs when what == 0. The confirm button
 * refunds only when the stored balance is above zero. It calls RefundBusiness.refund, greys out
 * the button and shows refundDialog. refundHandler restores the button and closes the dialog on
 * every reply, and on what == 0 opens OperationSuccessActivity with a "refund" extra and finishes.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.preferences.WalletPrefs;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.RefundBusiness;
import bus.yibin.systech.com.zhigui.business.WalletBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RefundConfirmActivity extends BaseAcitivty {
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.refund_info)
    TextView refundTip;
    private static String TAG = "RefundConfirmActivity";

    @OnClick({R.id.btn_confirm, R.id.img_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                try {
                    // Uses the balance stored in WalletPrefs, not a fresh query. A parse failure
                    // is caught and only printed, so a tap then gives no visible response.
                    double f = AmountUtils.parseAmountToDouble(WalletPrefs.getBalance(RefundConfirmActivity.this));
                    if (f > 0) {
                        RefundBusiness.refund(this, refundHandler);
                        // The button stays unclickable and grey until refundHandler answers, which
                        // blocks a second refund request in the meantime.
                        btnConfirm.setClickable(false);
                        btnConfirm.setBackgroundResource(R.drawable.gray_btn_bg);
                        // refundDialog is created in onCreate, so it exists by the time a click
                        // arrives.
                        refundDialog.show();
                    } else {
                        ToastUtils.showToast(this, "账户没有余额不可退款", 3000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.img_back:
                this.finish();
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler balanceHandler = new Handler() {   //根据钱包初始化界面
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any nonzero code shows a retry toast and leaves the amounts as the layout shows
            // them.
            if (msg.what != 0) {
                ToastUtils.showToast(RefundConfirmActivity.this, "余额更新失败，请重试", 2000);
            } else {
                refreshAmountInfo();
            }
        }
    };

    private void refreshAmountInfo() {
        try {
            String amount = WalletPrefs.getBalance(RefundConfirmActivity.this);
            String cash = WalletPrefs.getFrozenBalance(RefundConfirmActivity.this);
            // Available = balance − frozen, both read as integer strings. For example "1000" and
            // "300" give 700 before formatting. An empty balance counts as zero; if either value
            // otherwise does not parse, the whole refresh is skipped through the catch.
            int realCash = (StringUtils.isEmpty(amount) ? 0 : Integer.parseInt(amount)) - Integer.parseInt(cash);
            if (!StringUtils.isEmpty(amount)) {
                textAmount.setText("总金额￥" + AmountUtils.formatAmount(amount));
            } else {
                // An empty balance shows this fixed text, while realCash still counts the balance
                // as 0 against the frozen amount.
                textAmount.setText("￥00.00");
            }
            String textReal = AmountUtils.formatAmount(String.valueOf(realCash));
            String textFrozen = AmountUtils.formatAmount(cash);
            // The bonus_refund_info format string takes the available amount first and the frozen
            // amount second.
            String fullText = String.format(getString(R.string.bonus_refund_info), textReal, textFrozen);
            refundTip.setText(fullText);
        } catch (Exception e) {
            Logger.log(TAG, "在初始化界面时出现错误  " + e.toString());
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler refundHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The button is restored on success and failure alike; only what == 0 leaves the
            // screen, so after a failure the user can try again.
            btnConfirm.setClickable(true);
            btnConfirm.setBackgroundResource(bus.yibin.systech.com.zhigui.R.drawable.bg_btn);
            if (refundDialog != null) {
                refundDialog.dismiss();
            }
            if (msg.what == 0) {
                Intent intent = new Intent(RefundConfirmActivity.this, OperationSuccessActivity.class);
                intent.putExtra("refund", "refund");
                RefundConfirmActivity.this.startActivity(intent);
                RefundConfirmActivity.this.finish();
            }
        }
    };

    //查询余额
    private void queryBalance() {
        WalletBusiness.loadWallet(this, this.balanceHandler);
    }

    /**
     * Created in onCreate after queryBalance starts; balanceHandler never touches it, so that
     * order causes no problem.
     */
    private LoadingDialog refundDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refund_confirm);
        ButterKnife.bind(this);
        registerActivity(this);
        // Sends the wallet request; the amounts appear only after balanceHandler runs.
        queryBalance();
        if (refundDialog == null) {
            refundDialog = new LoadingDialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
