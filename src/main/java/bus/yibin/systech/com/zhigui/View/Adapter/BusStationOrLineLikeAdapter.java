/*
 * Shows fuzzy-search results for bus lines and stations in one RecyclerView list. Both kinds sit
 * in a single Object list: the constructor and replaceAll put lines first and stations after them,
 * while setLineQueries and setStationQueries each replace the whole list with one kind. Each row's
 * look is chosen by the item's class. A station row shows only the station name, a line row shows
 * only the line-and-direction text, and taps go to the matching listener when one is set.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineLikeQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusStationLikeQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class BusStationOrLineLikeAdapter extends RecyclerView.Adapter<BusStationOrLineLikeAdapter.BusStationOrLineLikeHolder> {

    /**
     * Backing list for both kinds, and the positions index into it. For example, 2 lines and 3
     * stations put lines at positions 0–1 and stations at 2–4.
     */
    private List<Object> items = new ArrayList<>();

    private Context context;
    private List<BusLineLikeQuery> lineQueries; // 模糊查询线路名称数据集合
    private List<BusStationLikeQuery> stationQueries; // 模糊查询站点数据集合

    private StationClickListener stationClickListener;
    private LineClickListener lineClickListener;

    public void setLineClickListener(LineClickListener lineClickListener) {
        this.lineClickListener = lineClickListener;
    }

    public void setStationClickListener(StationClickListener stationClickListener) {
        this.stationClickListener = stationClickListener;
    }

    public BusStationOrLineLikeAdapter(Context context, List<BusLineLikeQuery> lineQueries, List<BusStationLikeQuery> stationQueries) {
        this.context = context;
        this.lineQueries = lineQueries;
        this.stationQueries = stationQueries;

        items.addAll(lineQueries);
        items.addAll(stationQueries);
    }

    /**
     * Stations are cleared as well, so only lines remain in the list.
     */
    public void setLineQueries(List<BusLineLikeQuery> lineQueries) {
        this.lineQueries = lineQueries;

        items.clear();
        items.addAll(this.lineQueries);
        notifyDataSetChanged();
    }

    /**
     * Lines are cleared as well, so only stations remain in the list.
     */
    public void setStationQueries(List<BusStationLikeQuery> stationQueries) {
        this.stationQueries = stationQueries;

        items.clear();
        items.addAll(this.stationQueries);
        notifyDataSetChanged();
    }

    /**
     * Only items changes here; the lineQueries and stationQueries fields keep their earlier lists.
     */
    public void replaceAll(List<BusLineLikeQuery> lineQueries, List<BusStationLikeQuery> stationQueries) {
        items.clear();
        items.addAll(lineQueries);
        items.addAll(stationQueries);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public BusStationOrLineLikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_station_or_line_like, parent, false);
        return new BusStationOrLineLikeHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BusStationOrLineLikeHolder holder, int position) {

        Object item = items.get(position);

        boolean isStation = item instanceof BusStationLikeQuery;
        boolean isLine = item instanceof BusLineLikeQuery;

        // This first pass sets text and listeners for either kind. The passes below then set
        // visibility and attach new listeners, replacing the ones set here. An item of any other
        // class binds nothing and leaves the recycled row as it was.
        if (isStation || isLine) {
            if (isStation) {
                BusStationLikeQuery query = (BusStationLikeQuery) item;
                holder.tt_station.setText(query.getStationName());
            }

            if (isLine) {
                BusLineLikeQuery query = (BusLineLikeQuery) item;
                holder.tt_lineName.setVisibility(View.VISIBLE);
                // direction_format receives the line name and the line's last station.
                holder.tt_lineName.setText(context.getString(R.string.direction_format, query.getLineName(), query.getStationLast()));
                holder.tt_lineName.setOnClickListener(v -> {
                    if (lineClickListener != null) {
                        lineClickListener.onLineClick(query);
                    }
                });
            }

            holder.tt_station.setOnClickListener(v -> {
                if (stationClickListener != null && item instanceof BusStationLikeQuery) {
                    stationClickListener.onStationClick((BusStationLikeQuery) item);
                }
            });
        }

        if (isStation) {
            BusStationLikeQuery query = (BusStationLikeQuery) item;
            // INVISIBLE hides the line text but keeps its layout space, so station and line rows
            // keep the same height.
            holder.tt_lineName.setVisibility(View.INVISIBLE);
            holder.tt_station.setVisibility(View.VISIBLE);
            holder.tt_station.setText(query.getStationName());
            holder.tt_station.setOnClickListener(v -> {
                if (stationClickListener != null) {
                    stationClickListener.onStationClick(query);
                }
            });
        }

        // Line rows hide the station text the same way and show the direction text, with taps
        // going to lineClickListener.
        if (item instanceof BusLineLikeQuery) {
            BusLineLikeQuery query = (BusLineLikeQuery) item;

            holder.tt_station.setVisibility(View.INVISIBLE);
            holder.tt_lineName.setVisibility(View.VISIBLE);
            holder.tt_lineName.setText(context.getString(R.string.direction_format, query.getLineName(), query.getStationLast()));
            holder.tt_lineName.setOnClickListener(v -> {
                if (lineClickListener != null) {
                    lineClickListener.onLineClick(query);
                }
            });
        }
    }


    /**
     * Receives taps on a line row's text.
     */
    public interface LineClickListener {
        void onLineClick(BusLineLikeQuery query);
    }

    /**
     * Receives taps on a station row's text.
     */
    public interface StationClickListener {
        void onStationClick(BusStationLikeQuery query);
    }


    /**
     * Static holder whose three views are filled by ButterKnife when it is constructed.
     */
    public static class BusStationOrLineLikeHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tt_lineName)
        TextView tt_lineName;
        @BindView(R.id.tt_station)
        TextView tt_station;
        @BindView(R.id.rl_result)
        RelativeLayout rl_result;


        public BusStationOrLineLikeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
