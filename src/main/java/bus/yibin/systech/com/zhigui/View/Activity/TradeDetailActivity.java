/*
 * Shows one fare record taken from the intent: either a ride record under "tradeRecord" or a bus
 * record under "busTradeRecord". The title string stored on load selects which branch fills the
 * views. Amounts arrive as integer fen strings and are shown in yuan. The original amount is
 * rebuilt as price plus discount.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RideRecord;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusRideRecord;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TradeDetailActivity extends BaseAcitivty {
    @BindView(2131297443)
    TextView tt_title;
    @BindView(2131297480)
    TextView tv_price;
    @BindView(2131297476)
    TextView tv_order_num;
    @BindView(2131297477)
    TextView tv_pay_origin;
    @BindView(2131297479)
    TextView tv_pay_way;
    @BindView(2131297470)
    TextView tv_discount;
    @BindView(2131297478)
    TextView tv_pay_time;
    @BindView(2131297487)
    TextView tv_up_station;
    @BindView(2131297471)
    TextView tv_down_station;
    @BindView(2131297482)
    TextView tv_take_line;
    @BindView(2131297454)
    TextView tt_up_station;
    @BindView(2131296811)
    LinearLayout upLinearLayout;
    @BindView(2131296832)
    LinearLayout downLinearLayout;
    @BindView(2131296828)
    LinearLayout takeLinearLayout;
    @BindView(2131296461)
    TextView delayedDeductionTip;
    /**
     * 交易详情
     */
    private RideRecord rideRecord;

    private BusRideRecord busRideRecord;

    private String tradeTitle;

    private String startSite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492984);
        ButterKnife.bind(this);
        if (null != getIntent()) {
            if (getIntent().hasExtra("tradeRecord")) {
                rideRecord = getIntent().getParcelableExtra("tradeRecord");
                tradeTitle = getString(2131690018);
            }
            // This check runs second, so if both extras are present, the bus title wins and the
            // bus branch is shown.
            if (getIntent().hasExtra("busTradeRecord")) {
                busRideRecord = getIntent().getParcelableExtra("busTradeRecord");
                tradeTitle = getString(2131690020);
                startSite = getIntent().getStringExtra("startSite");
            }
        }
        tt_title.setText("交易详情");
        findViewById(2131296330).setOnClickListener(v -> {
            onBackPressed();
        });
        bindTradeDetail();
    }


    private void bindTradeDetail() {
        // The branch is chosen by comparing tradeTitle with the ride-record title string, not by
        // which record field is set.
        if (tradeTitle.equals(getString(2131690018))) {
            if (null == rideRecord) {
                ToastUtils.showToast(this, "无法查看该交易记录", 2000);
                finish();
                return;
            }
            tv_order_num.setText(rideRecord.getTradeId());
            tv_price.setText(formatYuan(rideRecord.getPrice()));
            tv_pay_way.setText(rideRecord.getPayTypeEn());
            tv_discount.setText("-" + formatYuan(rideRecord.getDiscountAmount()));
            // Example: price "150" and discount "50" give 200, shown as "¥ 2.00" original, "¥
            // 1.50" paid and "-¥ 0.50" discount. Both strings must parse as int.
            int i = Integer.parseInt(rideRecord.getDiscountAmount());
            int j = Integer.parseInt(rideRecord.getPrice());
            int res = i + j;
            tv_pay_origin.setText(formatYuan(String.valueOf(res)));
            tv_pay_time.setText(rideRecord.getPayTime());
            tv_up_station.setText(rideRecord.getStartSite() + " " + rideRecord.getStartTravelTime());
            tv_down_station.setText(rideRecord.getEndSite() + " " + rideRecord.getEndTravelTime());
            // The delayed-deduction notice is shown only for ride records flagged as delayed
            // trades.
            delayedDeductionTip.setVisibility(rideRecord.getIsDelayTrade() ? View.VISIBLE : View.GONE);
            return;
        }
        if (null == busRideRecord) {
            ToastUtils.showToast(this, "无法查看该交易记录", 2000);
            finish();

        } else {
            // Bus records show the line row, filled from the "startSite" extra, and hide the
            // boarding and alighting rows.
            takeLinearLayout.setVisibility(View.VISIBLE);
            tv_price.setText(formatYuan(busRideRecord.getPrice()));
            String disCountAmount = busRideRecord.getDiscountAmount();
            int i = Integer.parseInt(disCountAmount);
            int j = Integer.parseInt(busRideRecord.getPrice());
            int k = i + j;
            tv_pay_origin.setText(formatYuan(String.valueOf(k)));
            tv_discount.setText("-" + formatYuan(busRideRecord.getDiscountAmount()));
            tv_take_line.setText(startSite);
            tv_pay_way.setText(busRideRecord.getPayTypeEn());
            tv_pay_time.setText(busRideRecord.getPayTime());
            tv_order_num.setText(busRideRecord.getTradeId());
            upLinearLayout.setVisibility(View.GONE);
            downLinearLayout.setVisibility(View.GONE);
        }

    }

    //分转换为元，保留两位小数
    private String formatYuan(String fen) {
        // Divides fen by 100 to two places, rounding down. For example, "1999" becomes "¥ 19.99",
        // and "12.7" would become "¥ 0.12". A string that is not a number makes the BigDecimal
        // constructor throw.
        BigDecimal amount = new BigDecimal(fen);
        return "\u00A5 " + amount.divide(new BigDecimal(100), 2, RoundingMode.FLOOR).toPlainString();
    }
}
