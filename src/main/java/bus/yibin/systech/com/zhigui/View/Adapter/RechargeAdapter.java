/*
 * Lists wallet recharge records for the current page and lets the user ask for the previous
 * month's records from the last row. Each bind fills the amount, the source channel and the time.
 * It shows the presented-amount tip when there is one, and shows a month header on records marked
 * first. Only the last row shows the "previous month" text, and clicking it sends message 99 to
 * the handler with the year and month taken from that record. lastPage, set in the constructor or
 * by setLastPage, turns that last row into a "no more records" label and blocks the request.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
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

import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.WalletRecord;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.AmountUtils;
import bus.yibin.systech.com.zhigui.util2.ClickGuard;
import bus.yibin.systech.com.zhigui.util2.PaymentUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Objects;

/**
 * 公交钱包我的--充值记录Adapter
 */
public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeHolder> {

    /**
     * Held by reference, so changes made by the caller appear once the RecyclerView is told to
     * rebind.
     */
    private List<WalletRecord> records;
    /**
     * Receives the previous-month request directly through handleMessage, on the thread that
     * handles the click.
     */
    private Handler handler;   // 点击"查看上月记录" 查询上月记录
    private boolean lastPage;// 是否是最后一页
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder overwrites it.
     */
    private View itemView;
    private static String TAG = "RechargeAdapter";


    /**
     * Only handler, lastPage and records are stored; the other parameters are not read.
     */
    public RechargeAdapter(Context mContext, List<WalletRecord> records, Handler handler, boolean lastPage, int lastSportPx, int lastSportLeft) {
        this.handler = handler;
        this.lastPage = lastPage;
        this.records = records;
    }


    @NonNull
    @Override
    public RechargeAdapter.RechargeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_recharge_refund, viewGroup, false);
        RechargeHolder holder = new RechargeHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RechargeAdapter.RechargeHolder rechargeHolder, final int i) {
        try {
            final WalletRecord record = records.get(i);

            rechargeHolder.textAmount.setText(AmountUtils.formatAmount(record.getTradeAmount()));
            rechargeHolder.textSource.setText("钱包充值-" + "来自" + PaymentUtils.getPayChannelName(record.getTradeSource()));
            rechargeHolder.textTime.setText(record.getTradeTime());
            showPresentedAmount( rechargeHolder,  record);
            // The listener captures this position's record, so the year and month it sends come
            // from the record bound here, not from a later one.
            rechargeHolder.textLastMonth.setOnClickListener(view -> {
                if (ClickGuard.isRapidClick())
                    return;
                // lastPage is read at click time, so setLastPage(true) blocks requests even from
                // rows bound before it changed.
                if (lastPage) {
                    Logger.log(TAG, "暂无更多充值记录 " + " 不可再点击");
                    return;
                }

                // 点击查询上月记录
                Message msg = Message.obtain();
                msg.what = 99;
                Bundle bundle = new Bundle();
                bundle.putInt("year", record.getYearAgo());    // 查询这月的年份
                bundle.putInt("month", record.getMonthAgo());  // 查询上月的月份
                Logger.log(TAG, "bundle.putInt: year:" + record.getYearAgo() + "  " +
                        "month:" + record.getMonthAgo());

                msg.setData(bundle);
                // handleMessage runs the handler's code immediately instead of posting the message
                // to its queue.
                handler.handleMessage(msg);
                // Disables the text after one request so repeated taps cannot send it again until
                // the row is rebound.
                rechargeHolder.textLastMonth.setClickable(false);
            });

            // 显示月份
            if (record.isFirst()) {
                try {
                    // The month is the second dash-separated part of the trade time; a part of
                    // "07" parses to 7 and shows "7月". If there is no dash or the part is not a
                    // number, the error is logged and the header's visibility is left unchanged.
                    int month = Integer.parseInt(record.getTradeTime().split("-")[1]);
                    rechargeHolder.ttCurrentMonth.setText(month + "月");
                    rechargeHolder.ttCurrentMonth.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Logger.logError(TAG, "在截取月份时出错");
                    e.printStackTrace();
                }
            } else {
                rechargeHolder.ttCurrentMonth.setVisibility(View.GONE);
            }

            // The previous-month text appears only under the last record. This runs after
            // setOnClickListener, which makes the view clickable again, so setClickable(false) for
            // the last page still takes effect.
            if (i != records.size() - 1)
                rechargeHolder.textLastMonth.setVisibility(View.GONE);
            else {
                if (lastPage) {
                    rechargeHolder.textLastMonth.setText("暂无更多记录");
                    rechargeHolder.textLastMonth.setVisibility(View.VISIBLE);
                    rechargeHolder.textLastMonth.setClickable(false);
                } else
                    rechargeHolder.textLastMonth.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.logError(TAG, "在绑定视图时发生错误 " + e.toString());
        }
    }

    private void showPresentedAmount(RechargeHolder rechargeHolder, WalletRecord record) {
        try {
            // Only the exact string "0" hides the tip; a value such as "5" is formatted into the
            // promo string resource and shown. INVISIBLE keeps the tip's space so row layout does
            // not shift.
            if (!Objects.equals(record.getPresentedAmount(), "0")) {
                String tip = String.format(ZGApplication.context.getString(R.string.textBusRechargePromoText), AmountUtils.formatAmount(record.getPresentedAmount()));
                rechargeHolder.presentedAmountTip.setVisibility(View.VISIBLE);
                rechargeHolder.presentedAmountTip.setText(tip);
            } else {
                // 显示隐藏
                rechargeHolder.presentedAmountTip.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Changes only the flag; rows already bound keep their text until they are rebound.
     */
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * An inner, non-static class; its fields are package-private so the binding class can assign
     * them.
     */
    public class RechargeHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rl_recharge)
        RelativeLayout rlRecharge;
        @BindView(R.id.text_source)
        TextView textSource;
        @BindView(R.id.text_amount)
        TextView textAmount;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_last_month)
        TextView textLastMonth;
        @BindView(R.id.tt_current_month)
        TextView ttCurrentMonth;
        @BindView(R.id.tt_status)
        TextView presentedAmountTip;


        public RechargeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
