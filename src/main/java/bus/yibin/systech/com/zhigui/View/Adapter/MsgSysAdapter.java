/*
 * Shows system messages as RecyclerView rows, each with a title, content, a short time and an
 * unread marker taken from a MsgSystem. onCreateViewHolder inflates a row and keeps it in
 * inflatedView, and the click handler later uses that view's context. onBindViewHolder fills the
 * row and attaches a click handler. The handler marks the message read, saves that through a
 * MsgSystemDao created on first use, redraws all rows and opens MsgInfoActivity with the clicked
 * position.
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

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MsgSystem;
import bus.yibin.systech.com.zhigui.View.Activity.MsgInfoActivity;
import bus.yibin.systech.com.zhigui.dao.MsgSystemDao;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/***
 *   For Message
 */
public class MsgSysAdapter extends RecyclerView.Adapter<MsgSysAdapter.MsgHolder>{
    private List<MsgSystem> systems;
    private View inflatedView;
    /**
     * Created on the first click rather than in the constructor, because it needs a Context and
     * the constructor receives none.
     */
    private MsgSystemDao store;

    public MsgSysAdapter(List<MsgSystem> systems) {
        this.systems = systems;
    }

    @Override
    public void onBindViewHolder(@NonNull MsgHolder holder, final int i) {
        try {
            final MsgSystem st = systems.get(i);
            holder.ttTitle.setText(st.getTidingTitle());
            holder.ttContent.setText(st.getTidingContent());
            // Only the first 10 characters of the send time are shown. A null value or one shorter
            // than 10 characters is passed through unchanged, which keeps substring in range.
            if (st.getTidingSendDatetime() != null && st.getTidingSendDatetime().length() >= 10){
                holder.ttTime.setText(st.getTidingSendDatetime().substring(0, 10));
            }else{
                holder.ttTime.setText(st.getTidingSendDatetime());
            }
            if (st.isRead()){
                holder.imgRead.setVisibility(View.INVISIBLE);
            }else{
                holder.imgRead.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(v -> {
                st.setRead(true);
                if (store == null){
                    store = new MsgSystemDao(inflatedView.getContext());
                }
                store.markRead(st);
                // Redraws every row so the unread marker of the clicked message is hidden.
                notifyDataSetChanged();
                Intent intent = new Intent(inflatedView.getContext(), MsgInfoActivity.class);
                intent.putExtra("msgType", "system");
                // The adapter position is sent as "index", together with "msgType" set to
                // "system", rather than the message object.
                intent.putExtra("index", i);
                inflatedView.getContext().startActivity(intent);
            });
        }catch (Exception e){
            Logger.error("MsgSysAdapter", "onBindViewHolder Error:" + e.toString());
        }
    }

    @NonNull
    @Override
    public MsgHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493094, viewGroup, false);
        return new MsgHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return systems == null ? 0:systems.size();
    }

    public class MsgHolder extends RecyclerView.ViewHolder{
        @BindView(2131297443) TextView ttTitle;
        @BindView(2131297440) TextView ttTime;
        @BindView(2131297335) TextView ttContent;
        @BindView(2131296662) ImageView imgRead;
        public MsgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
