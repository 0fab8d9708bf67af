/*
 * Lists LostList records in a RecyclerView, each row showing an order number, a submit time and a
 * status text. onBindViewHolder fills a row from string-resource labels and toStatusText, then
 * attaches a click listener. For status "0" the listener opens LostInfoActivity, and for status
 * "1" it opens LostFoundActivity, passing record fields as Intent extras. The Context used for
 * resources and activity launches comes from itemLayout, the row most recently inflated by
 * onCreateViewHolder. Binding therefore needs at least one row to have been created first.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LostList;
import bus.yibin.systech.com.zhigui.View.Activity.LostFoundActivity;
import bus.yibin.systech.com.zhigui.View.Activity.LostInfoActivity;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LostAdapter extends RecyclerView.Adapter<LostAdapter.LostHolder> {

    private static String TAG = "LostAdapter";

    private List<LostList> lostList;
    /**
     * Overwritten by each onCreateViewHolder call; afterwards only its Context is used.
     */
    private View itemLayout;

    public LostAdapter(List<LostList> lostList) {
        this.lostList = lostList;
    }

    public class LostHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tt_item_order_num)
        TextView ttOrderNum;
        @BindView(R.id.tt_unmatch)
        TextView ttUnmatch;
        @BindView(R.id.tt_submit_time)
        TextView ttSubmitTime;

        public LostHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public LostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lost, parent, false);
        return new LostHolder(itemLayout);
    }

    /**
     * Maps the status code to display text. A status that StringUtils.isEmpty accepts gives the
     * unknown-status text, and "0", "1" and "2" each get their own label. Any other value, such as
     * "3", gets the error text.
     */
    private String toStatusText(String status) {
        if (StringUtils.isEmpty(status)) {
            return "未知状态";
        } else {
            if ("0".equals(status)) {
                return "待匹配";
            } else if ("1".equals(status)) {
                return "已找到";
            } else if ("2".equals(status)) {
                return "已领取";
            } else {
                return "状态错误";
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull LostHolder holder, int position) {
        // Labels are read before the try so the catch block can still reset the row to its bare
        // labels.
        String orderNumber = itemLayout.getContext().getString(R.string.order_number);
        String submitTime = itemLayout.getContext().getString(R.string.submit_time);
        try {
            final LostList l = lostList.get(position);
            holder.ttOrderNum.setText(orderNumber + l.getItemId());
            holder.ttSubmitTime.setText(submitTime + l.getCreateTime());
            holder.ttUnmatch.setText(toStatusText(l.getItemStatus()));

            holder.itemView.setOnClickListener(view -> {

                if ("0".equals(l.getItemStatus())) {
                    // Name and phone are masked with * before being put into the Intent; the
                    // numeric arguments go to StringUtils.mask as they stand.
                    String name = StringUtils.mask("*", l.getUserName(), 1, 0);
                    String phone = StringUtils.mask("*", l.getUserPhone(), 1, 2);

                    Intent intent = new Intent(itemLayout.getContext(), LostInfoActivity.class);
                    intent.putExtra("orderNO", l.getItemId());
                    intent.putExtra("itemStatus", l.getItemStatus());
                    intent.putExtra("createTime", l.getCreateTime());
                    intent.putExtra("name", name);
                    intent.putExtra("phone", phone);
                    intent.putExtra("type", l.getItemType());
                    intent.putExtra("station", l.getAddress());
                    intent.putExtra("info", l.getItemDescription());
                    itemLayout.getContext().startActivity(intent);

                } else if ("1".equals(l.getItemStatus())) {

                    // Status "1" opens LostFoundActivity with only the order id and the address.
                    // Any other status, including "2", gives the row no click action.
                    Intent intent = new Intent(itemLayout.getContext(), LostFoundActivity.class);
                    intent.putExtra("order", l.getItemId());
                    intent.putExtra("station", l.getAddress());
                    itemLayout.getContext().startActivity(intent);

                }

            });
        }catch (Exception e) {
            // On failure the row keeps only its label prefixes and an empty status, so a recycled
            // row does not go on showing the previous record's values.
            Logger.error(TAG, "在绑定视图时发生错误 index:" + position + "  错误信息：" + e.toString());

            holder.ttOrderNum.setText(orderNumber);
            holder.ttSubmitTime.setText(submitTime);
            holder.ttUnmatch.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return lostList.size();
    }
}
