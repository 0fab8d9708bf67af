/*
 * Lists wallet refund records for the current page, with a status colour per record and a
 * previous-month request on the last row. Each bind fills the amount, the time and the status
 * text, colours the status, and shows a month header on records marked first. The last row either
 * shows "no more records" when lastPage is set, or offers the previous-month request. That request
 * sends message 100 with the year and month from the clicked record directly to the handler.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.WalletRecord;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.ClickGuard;
import bus.yibin.systech.com.zhigui.util2.PaymentUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 公交钱包我的--退款记录Adapter
 */
public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.RefundHolder> {

    /**
     * The caller's list, held by reference and read at bind time.
     */
    private List<WalletRecord> records;
    /**
     * Gets the previous-month request by a direct handleMessage call, so the handler's code runs
     * during the click.
     */
    private Handler handler;   // 点击"查看上月记录" 查询上月记录
    private boolean lastPage;// 是否是最后一页
    /**
     * Holds only the last row inflated by onCreateViewHolder.
     */
    private View itemView;
    private static String TAG = "RefundAdapter";


    /**
     * context, lastSportPx and lastSportLeft are accepted but not stored.
     */
    public RefundAdapter(Context context, List<WalletRecord> records, Handler handler, boolean lastPage, int lastSportPx, int lastSportLeft) {
        this.handler = handler;
        this.lastPage = lastPage;
        this.records = records;
    }

    @NonNull
    @Override
    public RefundHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_refund, viewGroup, false);
        RefundAdapter.RefundHolder holder = new RefundHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RefundAdapter.RefundHolder refundHolder, final int i) {
        try {
            final WalletRecord record = records.get(i);
            refundHolder.textAmount.setText(AmountUtils.formatAmount(record.getTradeAmount()));
            refundHolder.textTime.setText(record.getTradeTime());
            // Status "1" is grey and any other value is red. A null status throws on equals, and
            // the outer catch ends the bind there.
            refundHolder.textState.setText(PaymentUtils.getStatusText(record.getTradeStatus()));

            // 设置颜色
            if (record.getTradeStatus().equals("1")) {
                refundHolder.textState.setTextColor(Color.parseColor("#848484"));
            } else
                refundHolder.textState.setTextColor(Color.parseColor("#E02020"));

            // 显示月份
            if (record.isFirst()) {
                try {

                    // Takes the second dash-separated part of the trade time; a part of "11" gives
                    // 11, shown as "11月". On a parse failure only a log is written, and the header
                    // keeps whatever visibility it had.
                    int month = Integer.parseInt(record.getTradeTime().split("-")[1]);
                    refundHolder.ttCurrentMonth.setText(month + "月");
                    refundHolder.ttCurrentMonth.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Logger.logError(TAG, "在截取月份时出错");
                    e.printStackTrace();
                }
            } else {
                refundHolder.ttCurrentMonth.setVisibility(View.GONE);
            }

            // Only the last record shows the previous-month text; for a last page it becomes a
            // disabled "no more records" label.
            if (i != records.size() - 1)
                refundHolder.textLastMonth.setVisibility(View.GONE);
            else {
                if (lastPage) {
                    refundHolder.textLastMonth.setText("暂无更多记录");
                    refundHolder.textLastMonth.setVisibility(View.VISIBLE);
                    refundHolder.textLastMonth.setClickable(false);
                } else
                    refundHolder.textLastMonth.setVisibility(View.VISIBLE);
            }
            // The listener is set after the lastPage branch, and setOnClickListener makes the view
            // clickable again. Clicks are therefore stopped by the lastPage check inside the
            // listener rather than by setClickable(false).
            refundHolder.textLastMonth.setOnClickListener(view -> {
                if (ClickGuard.isRapidClick())
                    return;
                if (lastPage) {
                    Logger.log(TAG, "暂无更多退款记录 " + " 不可再点击");
                    return;
                }

                // 点击查询上月记录
                Message msg = Message.obtain();
                // The message code is 100, not the 99 the recharge list sends, so a handler can
                // tell a refund request from a recharge request.
                msg.what = 100;
                Bundle bundle = new Bundle();
                bundle.putInt("year", record.getYearAgo());    // 查询这月的年份
                bundle.putInt("month", record.getMonthAgo());  // 查询上月的月份
                msg.setData(bundle);
                handler.handleMessage(msg);
                // One request per bind; the text stays disabled until the row is bound again.
                refundHolder.textLastMonth.setClickable(false);
            });
        } catch (Exception e) {
            // Errors are swallowed after logging, so a failed bind can leave old values from the
            // recycled holder on screen.
            Logger.logError(TAG, "在绑定视图时发生错误 " + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Only the click check sees the new value at once; bound rows update their text on the next
     * bind.
     */
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Non-static inner class whose package-private fields are filled by the binding class through
     * ButterKnife.bind.
     */
    public class RefundHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rl_refund)
        RelativeLayout rlRefund;
        @BindView(R.id.text_amount)
        TextView textAmount;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_state)
        TextView textState;
        @BindView(R.id.text_last_month)
        TextView textLastMonth;
        @BindView(R.id.tt_current_month)
        TextView ttCurrentMonth;

        public RefundHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
