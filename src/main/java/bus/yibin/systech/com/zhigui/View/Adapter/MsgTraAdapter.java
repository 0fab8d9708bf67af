/*
 * Shows trade messages as RecyclerView rows, each built from a MsgTrade as either a boarding
 * notice or a payment notice. onCreateViewHolder inflates a row and keeps it in inflatedView,
 * whose context the click handler uses. onBindViewHolder attaches a click handler that marks the
 * trade read, stores that through a MsgTradeDao created on first click, redraws all rows and opens
 * TradeInfoActivity with the whole trade as an extra. It then fills the time, unread marker, delay
 * tip, title and content.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgTrade;
import bus.yibin.systech.com.zhigui.View.Activity.TradeInfoActivity;
import bus.yibin.systech.com.zhigui.dao.MsgTradeDao;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/***
 *   This Is For Message
 */
public class MsgTraAdapter extends RecyclerView.Adapter<MsgTraAdapter.MsgHolder> {
    private List<MsgTrade> trades;
    private View inflatedView;
    private MsgTradeDao store;


    public MsgTraAdapter(List<MsgTrade> trades) {
        this.trades = trades;
    }

    @Override
    public void onBindViewHolder(@NonNull MsgHolder holder, int i) {
        try {
            final MsgTrade st = trades.get(i);
            // The listener captures this row's MsgTrade, so a recycled holder gets a new listener
            // for its current item on every bind.
            holder.itemView.setOnClickListener(v -> {
                st.setRead(true);
                if (store == null){
                    store = new MsgTradeDao(inflatedView.getContext());
                }
                store.markRead(st);
                notifyDataSetChanged();
                Intent it = new Intent(inflatedView.getContext(), TradeInfoActivity.class);
                // The MsgTrade object itself is put in the Intent under "tradeInfo", so the detail
                // screen receives the record rather than a position.
                it.putExtra("tradeInfo", st);
                inflatedView.getContext().startActivity(it);
            });
            // Shows only the first 10 characters of the update time. Null or shorter values are
            // set as they are, which keeps substring in range.
            if (st.getUpdateTime() != null && st.getUpdateTime().length() >= 10){
                holder.ttTime.setText(st.getUpdateTime().substring(0, 10));
            }else{
                holder.ttTime.setText(st.getUpdateTime());
            }
            if (st.isRead()){
                holder.imgRead.setVisibility(View.INVISIBLE);
            }else{
                holder.imgRead.setVisibility(View.VISIBLE);
            }
            // GONE rather than INVISIBLE, so the tip takes no space on trades that are not
            // delayed.
            holder.delayedDeductionTip.setVisibility(st.getIsDelayTrade() ? View.VISIBLE : View.GONE);
            String orderId = st.getDownOrderId();
            // With an empty down-order id the trade is shown as a boarding event, titled 乘车信息
            // (ride information) and naming the start site. Otherwise it is a payment, titled 消费信息
            // (spending information), giving the update time and the formatted price in yuan.
            if (StringUtils.isEmpty(orderId)){
                holder.ttTitle.setText("乘车信息");
                holder.ttContent.setText("您在" + st.getStartSite() + "上车");
            }else{
                // The inner catch keeps a price-formatting failure away from the outer handler. In
                // that case the title is already set, but the content text is not replaced.
                try {
                    holder.ttTitle.setText("消费信息");
                    holder.ttContent.setText("您于" + st.getUpdateTime() + "成功支付" + AmountUtils.formatAmount("" + st.getPrice()) + "元");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            Logger.error("MsgTraAdapter", "onBindViewHolder Error:" + e.toString());
        }
    }

    @NonNull
    @Override
    public MsgHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493113, viewGroup, false);
        return new MsgHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return trades == null ? 0:trades.size();
    }


    public class MsgHolder extends RecyclerView.ViewHolder {
        @BindView(2131297443) TextView ttTitle;
        @BindView(2131297440) TextView ttTime;
        @BindView(2131297335) TextView ttContent;
        @BindView(2131296662) ImageView imgRead;
        @BindView(2131296680) ImageView imgType;
        @BindView(2131296461) TextView delayedDeductionTip;

        public MsgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
