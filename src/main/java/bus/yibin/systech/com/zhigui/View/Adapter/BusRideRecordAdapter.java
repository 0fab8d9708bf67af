/*
 * Shows bus ride records in a RecyclerView. Each row shows the start site, a trade-source label,
 * the payment time and the formatted price followed by a currency unit. A tap on the row opens
 * TradeDetailActivity with the record and its start site. Rows are inflated from
 * item_bus_ride_record and bound into BusRideRecordHolder through ButterKnife. The caller's list
 * is stored as given, so later changes to it appear once the adapter is notified.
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

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.BusRideRecord;
import bus.yibin.systech.com.zhigui.View.Activity.TradeDetailActivity;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class BusRideRecordAdapter extends RecyclerView.Adapter<BusRideRecordAdapter.BusRideRecordHolder> {

    private static final String TAG = BusRideRecordAdapter.class.getCanonicalName();

    private Context context;
    private List<BusRideRecord> records;

    /**
     * Unit appended to every amount. It is read once from R.string.currency_cny in the
     * constructor.
     */
    private String currencyUnit = "";


    public BusRideRecordAdapter(Context context, List<BusRideRecord> records) {
        this.context = context;
        this.records = records;
        this.currencyUnit = context.getString(R.string.currency_cny);
    }

    @Override
    @NonNull
    public BusRideRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bus_ride_record, parent, false);
        return new BusRideRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BusRideRecordHolder holder, int position) {

        // Any exception while binding blanks the start, amount and time text and logs the error.
        // The trade-type label and the click listener then keep whatever an earlier binding of
        // this recycled holder set.
        try {
            BusRideRecord record = records.get(position);

            holder.textStart.setText(record.getStartSite());

            setTradeTypeText(holder.ttTradeType, record.getTradeSource());

            holder.ttPayTime.setText(record.getPayTime());

            // The unit follows the formatted amount directly, with no space.
            holder.textAmount.setText(AmountUtils.formatAmount(record.getPrice()) + currencyUnit);

            holder.lin_out.setOnClickListener(V -> {
                Intent intent = new Intent(context, TradeDetailActivity.class);
                // The whole record is put in the intent as an extra, so BusRideRecord must be
                // Serializable or Parcelable for this call to compile.
                intent.putExtra("busTradeRecord", record);
                intent.putExtra("startSite", record.getStartSite());
                context.startActivity(intent);
            });


        } catch (Exception e) {
            holder.textStart.setText("");
            holder.textAmount.setText("");
            holder.ttPayTime.setText("");
            Logger.log(TAG, "在绑定视图时发生错误 " + e.toString());
        }
    }

    private void setTradeTypeText(TextView ttTradeType, String text) {
        // Only sources "0" and "5" set a label; any other value, including null, clears the view's text.
        switch (text == null ? "" : text) {
            case "0":
            case "5":
                ttTradeType.setText(ttTradeType.getContext().getString(R.string.txt_01));
                break;
            default:
                ttTradeType.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    /**
     * Inner holder whose view fields are filled by ButterKnife when it is constructed.
     */
    public class BusRideRecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textStart)
        TextView textStart;
        @BindView(R.id.tt_tradeType)
        TextView ttTradeType;
        @BindView(R.id.tt_payTime)
        TextView ttPayTime;
        @BindView(R.id.rl1)
        RelativeLayout rl1;
        @BindView(R.id.rl2)
        RelativeLayout rl2;
        @BindView(R.id.textAmount)
        TextView textAmount;

        @BindView(R.id.lin_out)
        LinearLayout lin_out;


        public BusRideRecordHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
