package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgSort;
import bus.yibin.systech.com.zhigui.View.Activity.MessageActivity;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * One row per message category. Only "系统消息", "近期活动" and "消费情况" get an icon, a label and a msgType.
 */
public class MsgSortAdapter extends RecyclerView.Adapter<MsgSortAdapter.MsgSortHolder>{

    private List<MsgSort> sortList;
    private View itemLayout;


    public MsgSortAdapter(List<MsgSort> sortList) {
        this.sortList = sortList;
    }

    public class MsgSortHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_read)
        ImageView imgRead;
        @BindView(R.id.img_msg_type)
        ImageView imgType;
        @BindView(R.id.tt_item_msg_type)
        TextView ttType;
        /**
         * This is bound by a literal id, not by R.id. It must match a view in item_msg_sort, and
         * renaming resources will not update it.
         */
        @BindView(2131297389)
        TextView ttTime;
        @BindView(R.id.tt_item_msg_title)
        TextView ttTitle;

        public MsgSortHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MsgSortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_msg_sort, parent, false);
        return new MsgSortHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull MsgSortHolder holder, int position) {
        try {
            final MsgSort sort = sortList.get(position);

            // The listener reads the type at tap time from the object captured here.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(itemLayout.getContext(), MessageActivity.class);
                // A null type throws at tap time, outside the try. An unrecognised type opens
                // MessageActivity with no msgType extra.
                switch (sort.getType()) {
                    case "系统消息":
                        intent.putExtra("msgType", "system");
                        break;
                    case "近期活动":
                        intent.putExtra("msgType", "activities");
                        break;
                    case "消费情况":
                        intent.putExtra("msgType", "consume");
                        break;
                }
                itemLayout.getContext().startActivity(intent);
            });

            holder.ttTitle.setText(sort.getContent());
            holder.ttTime.setText(sort.getTime());

            // 设置未读标志
            if ("0".equals(sort.getIsRead())) {
                holder.imgRead.setVisibility(View.INVISIBLE);
            } else {
                holder.imgRead.setVisibility(View.VISIBLE);
            }

            // 设置图标、文字
            switch (sort.getType()) {
                case "系统消息":
                    holder.imgType.setImageResource(R.mipmap.msg_system_tag);
                    holder.ttType.setText("系统消息");
                    break;
                case "近期活动":
                    holder.imgType.setImageResource(R.mipmap.msg_activity_tag);
                    holder.ttType.setText("近期活动");
                    break;
                case "消费情况":
                    holder.imgType.setImageResource(R.mipmap.msg_consume_tag);
                    holder.ttType.setText("消费情况");
                    break;
            }
        }catch (Exception e) {
            Logger.error("MsgSortAdapter", "onBindViewHolder -> " + e.toString());
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return sortList == null ? 0 : sortList.size();
    }
}
