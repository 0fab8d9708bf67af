/*
 * Shows SiteData stations in a RecyclerView, each row with the station name and a strip of
 * transfer icons, and forwards taps to a StationClickListener with the tapped SiteData. On each
 * bind, showTransferIcons rebuilds the icon strip from TransferIcons.iconsForSite, using
 * addTransferIcon for each drawable. selectedStation is held for callers through its getter and
 * setter.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.SiteData;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.other.TransferIcons;
import bus.yibin.systech.com.zhigui.View.other.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class StationNameAdapter extends RecyclerView.Adapter<StationNameAdapter.StationNameHolder> {

    public List<SiteData> sites;

    private StationClickListener listener;

    //记录一下选中的站点
    public String selectedStation;


    public interface StationClickListener {
        void onStationClick(SiteData site);
    }


    public StationNameAdapter(List<SiteData> sites, StationClickListener listener) {
        this.sites = sites;
        this.listener = listener;
    }

    public static class StationNameHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tt_station)
        TextView ttStation;

        @BindView(R.id.image_layout)
        LinearLayout imageLayout;

        public StationNameHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * The icon is added to the parent before the margins are set because its layout params exist
     * only once LinearLayout.addView has given it LinearLayout.LayoutParams, which the cast below
     * relies on.
     */
    private void addTransferIcon(@NonNull LinearLayout parent, @NonNull Drawable image) {

        ImageView icon = new ImageView(parent.getContext());
        icon.setImageDrawable(image);

        // Padding is in raw pixels, while the top margin below is converted from dp and rounded to
        // a whole pixel.
        icon.setPadding(5, 10, 5, 0);

        parent.addView(icon);

        int marginPx = Math.round(ViewUtils.dpToPx(5.5f));
        ((LinearLayout.LayoutParams) icon.getLayoutParams()).setMargins(0, marginPx, 5, 0);

    }

    private void showTransferIcons(@NonNull LinearLayout parent, @NonNull SiteData site) {
        // Existing icons are cleared in both branches so a recycled row never keeps icons from
        // another station.
        if (site.getTRANSFER_INFO() != null &&
                !site.getTRANSFER_INFO().isEmpty()) {

            //添加换乘指示图标

            if (parent.getChildCount() > 0) {
                parent.removeAllViewsInLayout();
            }

            for (Drawable icon : TransferIcons.iconsForSite(site)) {
                addTransferIcon(parent, icon);

            }


        } else {
            parent.removeAllViewsInLayout();
        }

    }

    public String getSelectedStation() {
        return selectedStation;
    }

    public void setSelectedStation(String selectedStation) {
        this.selectedStation = selectedStation;
    }

    @Override
    public void onBindViewHolder(@NonNull StationNameHolder stationHolder, int i) {


        // Uses the holder's adapter position rather than the passed index, and the same SiteData
        // feeds the name, the icons and the click callback.
        int position = stationHolder.getAdapterPosition();

        SiteData site = sites.get(position);

        showTransferIcons(stationHolder.imageLayout, sites.get(position));

        stationHolder.ttStation.setText(sites.get(position).getSTAION_NAME());

        // The background is reset to white on every bind so a color set elsewhere on a recycled
        // row does not carry over.
        stationHolder.itemView.setBackgroundColor(Color.WHITE);


        stationHolder.itemView.setOnClickListener((View v) -> listener.onStationClick(site));
    }


    @NonNull
    @Override
    public StationNameHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.station_name_item, viewGroup, false);


        return new StationNameHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // sites must be non-null; its size is the row count.
        return sites.size();
    }


}
