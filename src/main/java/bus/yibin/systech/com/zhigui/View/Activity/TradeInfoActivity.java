/*
 * Shows a single MsgTrade passed as a serialized extra, in one of two modes. When the record has
 * no down order id, it is presented as a boarding in progress, and the rows for alighting and
 * completion time are hidden. Otherwise it is shown as a completed fare with amount, alighting
 * station and update time. The payment way is named from the start or end trade source code,
 * depending on the mode.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgTrade;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bus.yibin.systech.com.zhigui.R;

public class TradeInfoActivity extends BaseAcitivty {

    @BindView(2131297443)
    TextView ttTitle;
    @BindView(2131297433)
    TextView ttSuccess;
    @BindView(2131297030)
    RelativeLayout rlWay;
    @BindView(2131297020)
    RelativeLayout rlTime;
    @BindView(2131296999)
    RelativeLayout rlOrder;
    @BindView(2131297026)
    RelativeLayout rlUpStation;

    @BindView(2131296988)
    RelativeLayout rlDownStation;
    @BindView(2131296989)
    RelativeLayout rlDownTime;
    @BindView(2131297440)
    TextView ttTime;
    @BindView(2131297399)
    TextView ttOrder;

    @BindView(2131297452)
    TextView ttUpStation;

    @BindView(2131297453)
    TextView ttUpTime;

    @BindView(2131297456)
    TextView ttWay;

    @BindView(2131297318)
    TextView ttAmount;

    @BindView(2131297341)
    TextView ttDownStation;

    @BindView(2131297342)
    TextView ttDownTime;

    @BindView(R.id.line1)
    View line1;
    @BindView(2131296751)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(2131296753)
    View line4;
    @BindView(2131296754)
    View line5;
    @BindView(2131296755)
    View line6;
    @BindView(2131296756)
    View line7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492985);
        registerActivity(this);
        ButterKnife.bind(this);

        loadTrade();
    }

    /**
     * The back view is the only id handled; a tap on it closes the screen.
     */
    @OnClick({2131296330})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296330:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    private void loadTrade() {
        Intent intent = getIntent();

        // The cast holds only if the extra is a MsgTrade; if the extra is missing, trade is null
        // and showTrade handles it.
        MsgTrade trade = (MsgTrade) intent.getSerializableExtra("tradeInfo");

        showTrade(trade);
    }

    /**
     * Codes 0 and 4 map to fixed QR-code and face-ride labels, and codes 5 and 6 to string
     * resources. Any other code yields an empty label.
     */
    private String sourceName(int source){
        switch (source) {
            case 0:
                return "二维码乘车";
            case 4:
                return "人脸乘车";
            case 5:
                return ZGApplication.context.getString(2131689629);
            case 6:
                return ZGApplication.context.getString(2131690131);

        }
        return "";
    }

    private void showTrade(MsgTrade trade) {

        // With no trade, a long toast is shown and the screen stays open with its layout defaults.
        if (trade == null) {
            ToastUtils.showToast(this,"交易数据获取失败",Toast.LENGTH_LONG);
            return;
        }


        ttUpStation.setText(trade.getStartSite());
        ttUpTime.setText(trade.getStartTravelTime());
        ttOrder.setText(trade.getUpOrderId());

        // An empty down order id means the rider has boarded but not yet alighted.
        if (StringUtils.isEmpty(trade.getDownOrderId())){
            //已上车
            ttTitle.setText("乘车信息");
            ttAmount.setText("已上车");
            ttSuccess.setVisibility(View.GONE);
            ttWay.setText(sourceName(trade.getStartTradeSource()));

            ttDownStation.setText("");
            ttDownTime.setText("");

            rlTime.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            rlDownStation.setVisibility(View.GONE);
            line6.setVisibility(View.GONE);
            rlDownTime.setVisibility(View.GONE);
            // line7 is made invisible rather than gone, so it still takes up its space in the
            // layout.
            line7.setVisibility(View.INVISIBLE);

        }else {
            //已完成消费
            ttTitle.setText("消费信息");
            // If formatting the price fails, the error is printed and the amount keeps its layout
            // text, while the rest of the record is still shown.
            try {
                ttAmount.setText("￥"+AmountUtils.formatAmount(""+trade.getPrice()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ttSuccess.setText("交易成功");
            // Completed trades are labelled by the end trade source, not the start source.
            ttWay.setText(sourceName(trade.getEndTradeSource()));

            ttDownStation.setText(trade.getEndSite());
            ttDownTime.setText(trade.getEndTravelTime());

            ttTime.setText(trade.getUpdateTime());
        }
    }
}
