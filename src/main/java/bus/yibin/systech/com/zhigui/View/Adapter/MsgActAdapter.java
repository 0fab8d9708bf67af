/*
 * Shows MsgActive messages in a RecyclerView with a title, a summary, a shortened send time and an
 * unread marker. onBindViewHolder fills each row and sets a click listener. The listener marks the
 * message read in memory and through MsgActiveDao, then refreshes the whole list. It then opens
 * MsgInfoActivity with the row position, or WebActivity with the message URL. The DAO is created
 * on the first click from the Context of the most recently inflated row.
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

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgActive;
import bus.yibin.systech.com.zhigui.View.Activity.MsgInfoActivity;
import bus.yibin.systech.com.zhigui.View.Activity.WebActivity;
import bus.yibin.systech.com.zhigui.dao.MsgActiveDao;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MsgActAdapter extends RecyclerView.Adapter<MsgActAdapter.MsgHolder>{

    private List<MsgActive> msgList;
    private View            itemLayout;
    /**
     * Null until the first row click, then reused for every later click.
     */
    private MsgActiveDao    msgStore;

    public MsgActAdapter(List<MsgActive> msgList) {
        this.msgList = msgList;
    }



    public class MsgHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tt_item_msg_title)
        TextView ttTitle;
        @BindView(R.id.tt_item_msg_time)
        TextView ttTime;
        @BindView(R.id.tt_msg_content)
        TextView ttContent;
        @BindView(R.id.img_read)
        ImageView imgRead;
        @BindView(R.id.img_msg_type)
        ImageView imgType;

        public MsgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MsgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_msg, parent, false);

        return new MsgHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull MsgHolder holder, int position) {
        try {
            final MsgActive info = msgList.get(position);
            // Every row gets the same activity tag image, whatever the message.
            holder.imgType.setImageResource(R.mipmap.msg_activity_tag);
            holder.ttTitle.setText(info.getTidingTitle());
            holder.ttContent.setText(info.getTidingSummary());
            // Keeps only the first 10 characters, so a 19-character value shows its first 10.
            // Shorter values are shown whole. A null value shows an empty time.
            if (info.getTidingSendDatetime() != null && info.getTidingSendDatetime().length() >= 10) {
                holder.ttTime.setText(info.getTidingSendDatetime().substring(0,10));
            } else {
                holder.ttTime.setText(info.getTidingSendDatetime());
            }

            // A read message hides the marker with INVISIBLE rather than GONE, so the row keeps
            // the marker's space and its layout does not shift.
            if (info.isRead())
                holder.imgRead.setVisibility(View.INVISIBLE);
            else
                holder.imgRead.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(v -> {
                // The in-memory flag is set before notifyDataSetChanged, so the rebind that
                // follows hides this row's unread marker.
                info.setRead(true);
                if (null == msgStore) msgStore = new MsgActiveDao(itemLayout.getContext());
                msgStore.markAsRead(info);
                notifyDataSetChanged();
                // An empty URL opens MsgInfoActivity, which receives the type "active" and the
                // position captured at bind time instead of the message itself.
                if (StringUtils.isEmpty(info.getUrl())) {
                    Intent intent = new Intent(itemLayout.getContext(), MsgInfoActivity.class);
                    intent.putExtra("msgType", "active");
                    intent.putExtra("index", position);
                    itemLayout.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(itemLayout.getContext(), WebActivity.class);
                    intent.putExtra("url", info.getUrl());
                    intent.putExtra("title", "");
                    itemLayout.getContext().startActivity(intent);
                }

            });

        }catch (Exception e) {
            Logger.error("MsgActAdapter", "onBindViewHolder Error:" + e.toString());
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return msgList == null ? 0 : msgList.size();
    }


}
