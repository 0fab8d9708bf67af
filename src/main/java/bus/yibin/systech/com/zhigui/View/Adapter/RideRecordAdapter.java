/*
 * Shows a list of RideRecord entries in a RecyclerView, one row per record with travel times,
 * start and end sites, trade type, pay time and a formatted amount. The amount suffix is read once
 * in the constructor; onBindViewHolder fills the row and attaches a click handler that opens
 * TradeDetailActivity with the record as the "tradeRecord" extra. Any exception while binding is
 * caught, so a bad record blanks its row instead of stopping the list. Row views come from a
 * holder bound through ButterKnife.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RideRecord;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Activity.TradeDetailActivity;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class RideRecordAdapter extends RecyclerView.Adapter<RideRecordAdapter.RideRecordHolder> {

    private List<RideRecord> records;
    private Context context;

    /**
     * Appended to every formatted amount; replaced by the amount_suffix string resource at
     * construction.
     */
    private String unitSuffix = "";
    private String logTag = "RideRecordAdapter";
    private View rootView;

    public RideRecordAdapter(Context context, List<RideRecord> records) {
        this.context = context;
        this.records = records;

        // 金额后缀
        this.unitSuffix = context.getString(R.string.amount_suffix);
    }

    /**
     * Maps the record's trade-source code string to a label: "0" and "5" share one label, "4" and
     * "6" each have their own, and any other code clears the text. A null code makes the switch
     * throw, which lands in the catch of onBindViewHolder.
     */
    private void setTradeTypeText(TextView textView, String tradeSource) {
        switch (tradeSource) {
            case "0":
            case "5":
                textView.setText(textView.getContext().getString(R.string.ride_qrcode_title));
                break;
            case "4":
                textView.setText(textView.getContext().getString(R.string.ride_qrcode));
                break;
            case "6":
                textView.setText(textView.getContext().getString(R.string.account_recharge));
                break;
            default:
                textView.setText("");
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RideRecordHolder rideRecordHolder, int i) {
        try {
            final RideRecord record = records.get(i);
            rideRecordHolder.ttStartTime.setText(record.getStartTravelTime());
            rideRecordHolder.ttEndTime.setText(record.getEndTravelTime());
            rideRecordHolder.textStart.setText(record.getStartSite());
            rideRecordHolder.textEnd.setText(record.getEndSite());
            setTradeTypeText(rideRecordHolder.ttTradeType, record.getTradeSource());
            rideRecordHolder.ttPayTime.setText(record.getPayTime());
            // The price goes through AmountUtils.formatAmount before the suffix is added.
            rideRecordHolder.textAmount.setText(AmountUtils.formatAmount(record.getPrice()) + unitSuffix);

            //如果是延迟扣款的标签显示
            int isDelayTrade = record.getIsDelayTrade() ? View.VISIBLE : View.GONE;
            // The tip is shown for delayed-deduction records and taken out of layout with GONE
            // otherwise, so it is set on every bind to keep a recycled row from showing a stale
            // tip.
            rideRecordHolder.delayedDeductionTip.setVisibility(isDelayTrade);
            rideRecordHolder.lin_out.setOnClickListener((View v) -> {

                // The record is captured at bind time, so a click opens the details of the record
                // the row currently shows.
                Intent intent = new Intent(context, TradeDetailActivity.class);
                intent.putExtra("tradeRecord", record);
                context.startActivity(intent);
            });
        } catch (Exception e) {
            // Blanks these fields and detaches the listener so a recycled row neither shows nor
            // opens the previous record, then logs the error.
            rideRecordHolder.ttStartTime.setText("");
            rideRecordHolder.textStart.setText("");
            rideRecordHolder.textEnd.setText("");
            rideRecordHolder.textAmount.setText("");
            rideRecordHolder.ttPayTime.setText("");
            rideRecordHolder.lin_out.setOnClickListener(null);
            Logger.log(logTag, "在绑定视图时发生错误 " + e.toString());
        }

    }

    @NonNull
    @Override
    public RideRecordHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // rootView keeps only the most recently inflated row; each holder gets its own view.
        rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyview_out_item, viewGroup, false);

        return new RideRecordHolder(rootView);
    }


    @Override
    public int getItemCount() {
        // records must be non-null, as there is no empty fallback here.
        return records.size();
    }

    public class RideRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_astartTravelTime)
        TextView textLineName;

        @BindView(R.id.li_star_time)
        TextView ttStartTime;

        @BindView(R.id.out_startsite)
        TextView textStart;

        @BindView(R.id.li_end_time)
        TextView ttEndTime;

        @BindView(R.id.out_endsite)
        TextView textEnd;

        @BindView(R.id.trade_type)
        TextView ttTradeType;

        @BindView(R.id.pay_time)
        TextView ttPayTime;

        @BindView(R.id.rl1)
        RelativeLayout rl1;

        @BindView(R.id.rl2)
        RelativeLayout rl2;

        @BindView(R.id.out_amount)
        TextView textAmount;

        @BindView(R.id.lin_out)
        LinearLayout lin_out;

        @BindView(R.id.delayed_deduction_tip)
        TextView delayedDeductionTip;

        public RideRecordHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);


        }
    }
}
