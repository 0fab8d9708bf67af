/*
 * Shows each bus line at a station as one text row, built from the line name and its last station.
 * A tapped row's item is passed to the listener set through setOnLineClickListener.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.GetLineByStation;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class GetLineByStationAdapter extends RecyclerView.Adapter<GetLineByStationAdapter.GetLineByStationHolder> {

    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    private final List<GetLineByStation> stations;
    private final Context context;
    /**
     * Optional; taps do nothing while it is null.
     */
    private OnLineClickListener listener;

    public interface OnLineClickListener {
        void onLineClick(GetLineByStation stationBean);
    }

    public GetLineByStationAdapter(Context context, List<GetLineByStation> getLineByStations) {
        this.stations = getLineByStations;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull GetLineByStationHolder getLineByStationHolder, int i) {
        // Fills the get_line_by_station_text format string with the line name and then the last
        // station, in that order.
        getLineByStationHolder.ttLineName.setText(context.getString(R.string.get_line_by_station_text,stations.get(i).getLineName(),stations.get(i).getStationLast()));
        // Only the text view is clickable, not the whole row. The lambda captures the bind
        // position i and reads the list when the tap happens.
        getLineByStationHolder.ttLineName.setOnClickListener(view -> {
            if (listener != null) {
                listener.onLineClick(stations.get(i));
            }
        });
    }

    @NonNull
    @Override
    public GetLineByStationHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_get_line_by_station, viewGroup, false);
        return new GetLineByStationHolder(view);
    }

    public void setOnLineClickListener(OnLineClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    public class GetLineByStationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tt_linename)
        TextView ttLineName;

        public GetLineByStationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
