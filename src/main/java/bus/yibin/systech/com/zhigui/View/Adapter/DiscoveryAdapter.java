/*
 * Shows discovery cards in a RecyclerView, each with a background image resource and a title that
 * can be hidden. A tap on a card opens WebActivity with the card's URL and title as extras. Rows
 * come from discovery_list and are bound into DiscoveryHolder through ButterKnife.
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
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.Discovery;
import bus.yibin.systech.com.zhigui.View.Activity.WebActivity;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class DiscoveryAdapter extends RecyclerView.Adapter<DiscoveryAdapter.DiscoveryHolder> {

    /**
     * The view most recently inflated by onCreateViewHolder. Click handlers take their context
     * from it, so every card starts WebActivity from that view's context.
     */
    private View currentView;

    private List<Discovery> discoveries;

    public DiscoveryAdapter(List<Discovery> discoveries){
        this.discoveries = discoveries;
    }

    @Override
    @NonNull
    public DiscoveryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.discovery_list, parent, false);

        return new DiscoveryHolder(currentView);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoveryHolder holder, int position) {

        try {

            Discovery discovery = discoveries.get(position);

            // getImgSource must return a drawable resource ID, since it is passed to
            // setImageResource.
            holder.imgBg.setImageResource(discovery.getImgSource());

            // Title text is shown only when isTitleVisibility is true; otherwise it is cleared.
            if (discovery.isTitleVisibility()) {
                // The title is still sent to WebActivity when it is hidden here.
                holder.ttTitle.setText(discovery.getTitle());
            } else {
                holder.ttTitle.setText("");
            }

            // The listener captures this position's discovery, and a later rebind of the holder
            // replaces it.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(currentView.getContext(), WebActivity.class);
                intent.putExtra("url", discovery.getUrl());
                intent.putExtra("title", discovery.getTitle());
                currentView.getContext().startActivity(intent);
            });

        }catch (Exception e){
            // A failure while binding is only logged, and the row keeps whatever it showed before.
            Logger.error("Discovery", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return discoveries.size();
    }

    /**
     * Inner holder whose image and title fields are filled by ButterKnife when it is constructed.
     */
    public class DiscoveryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_bg)
        ImageView imgBg;
        @BindView(R.id.tt_title)
        TextView ttTitle;

        public DiscoveryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
