/*
 * Shows the outcome of a recharge in five text views. The values come either straight from Intent
 * extras or from a server reply. onCreate binds the views and then calls loadPaymentInfo, which
 * branches on the "type" extra. Type "1" copies ready-made order fields from the Intent. Type "9"
 * and every other type submit an RSuccessReq through RechargeSuccessBusiness, with resultHandler
 * receiving the reply later. When the Intent's "isFirstCharge" extra equals 1, a bonus dialog
 * opens on top of the result.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.RSuccessReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.RSuccessResp;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.PaymentUtils;
import bus.yibin.systech.com.zhigui.business.RechargeSuccessBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RechargeSuccessActivity extends BaseAcitivty {
    @BindView(R.id.tt_order_num)
    TextView ttOrderNum;
    @BindView(R.id.tt_order_status)
    TextView ttOrderStatus;
    @BindView(R.id.tt_amount)
    TextView ttAmount;
    @BindView(R.id.tt_pay_method)
    TextView ttPayMethod;
    @BindView(R.id.tt_pay_time)
    TextView ttPayTime;
    private static String TAG = "OperationSuccessActivity";

    /**
     * Set from the "out_trade_no" extra on the server-query paths; stays empty on the type "1"
     * path.
     */
    private String orderNo = "";

    @OnClick(R.id.img_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    try {
                        RSuccessResp info = (RSuccessResp) bundle.getSerializable("info");
                        // Both the reply and its trade amount must be present, or no field is
                        // written and only the pay method set earlier shows.
                        if (null != info && null != info.getTradeAmount()) {
                            String realAmount = "￥" + AmountUtils.parseAmountToDouble(info.getTradeAmount());
                            ttAmount.setText(realAmount);
                            ttOrderNum.setText(info.getTradeSourceOrder());
                            // Only status "1" shows the success text; any other value, including
                            // null, shows the failure text.
                            if ("1".equals(info.getTradeStatus())) {
                                ttOrderStatus.setText("成功");
                            } else {
                                ttOrderStatus.setText("失败");
                            }
                            ttPayTime.setText(info.getTradeTime());
                        }
                    } catch (Exception e) {
                        Logger.logError(TAG, "在设置支付信息时出错 " + e);
                    }
                    break;
            }
        }
    };

    //读取支付信息
    private void loadPaymentInfo() {
        Intent intent = getIntent();
        // Type "1" makes no server call: amount, status, time and order number are shown exactly
        // as the Intent carries them, with only the ¥ prefix added to the amount.
        if ("1".equals(intent.getStringExtra("type"))) {
            try {
                ttPayMethod.setText(PaymentUtils.getPayChannelName(intent.getStringExtra("type")));
                ttOrderStatus.setText(intent.getStringExtra("orderStatus"));
                ttPayTime.setText(intent.getStringExtra("orderTime"));
                ttAmount.setText("￥" + intent.getStringExtra("orderAmount"));
                ttOrderNum.setText(intent.getStringExtra("orderNum"));
            } catch (Exception e) {
                Logger.logError(TAG, e.toString());
                e.printStackTrace();
            }
        } else if ("9".equals(intent.getStringExtra("type"))){
            // Unlike the other two branches, this one has no try block, so an exception here
            // propagates out of onCreate.
            String tradeSourceOrder = intent.getStringExtra("out_trade_no");
            this.orderNo = tradeSourceOrder;
            RSuccessReq req = RSuccessReq.createReqByTradeSourceOrder(tradeSourceOrder);
            RechargeSuccessBusiness.submitRechargeSuccess(this, resultHandler, req);
            // The pay method is written at once, while the remaining fields wait for
            // resultHandler.
            ttPayMethod.setText(PaymentUtils.getPayChannelName(intent.getStringExtra("type")));
        } else {
            try {
                //提交充值成功状态
                if (intent.getStringExtra("out_trade_no") != null) {
                    this.orderNo = intent.getStringExtra("out_trade_no");
                    Logger.log(TAG, "out_trade_no:" + this.orderNo);
                    RSuccessReq req = RSuccessReq.createOrderNo(this.orderNo);
                    RechargeSuccessBusiness.submitRechargeSuccess(this, resultHandler, req);
                }
                ttPayMethod.setText(PaymentUtils.getPayChannelName(intent.getStringExtra("type")));
            } catch (Exception e) {
                Logger.logError(TAG, e.toString());
                e.printStackTrace();
            }
        }
        // The default -1 means a missing extra never opens the dialog; the check runs after
        // whichever branch above was taken.
        if (1 == intent.getIntExtra("isFirstCharge", -1)) {
            showFirstChargeDialog();
        }

    }

    private void showFirstChargeDialog() {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(R.layout.bonus_dialog);
        //点击对话框外自动销毁
        dialog.setCanceledOnTouchOutside(true);
        //自定义对话框的位置以及大小
        Window dialogWindow = dialog.getWindow();
        View decor = dialogWindow.getDecorView();
        // 80 px of padding on the decor view together with MATCH_PARENT width gives a dialog that
        // spans the screen, minus an 80 px margin on each side.
        decor.setPadding(80, 80, 80, 80);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        ImageView imgGo = dialog.findViewById(R.id.img_go_bonus);
        imgGo.setOnClickListener(v -> {
            // The dialog is cancelled before BonusListActivity starts; this result screen stays
            // beneath it on the back stack.
            dialog.cancel();
            Intent intent1 = new Intent(this, BonusListActivity.class);
            startActivity(intent1);
        });

        ImageView imgMissIt = dialog.findViewById(R.id.img_cancel);
        imgMissIt.setOnClickListener(v -> dialog.cancel());

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_success);
        // Binding must follow setContentView and precede loadPaymentInfo, because the loader
        // writes to the bound fields.
        ButterKnife.bind(this);
        registerActivity(this);


        loadPaymentInfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerActivity in onCreate.
        unregisterActivity(this);
    }
}
