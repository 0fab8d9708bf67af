/*
 * Draws a line's stations as a vertical strip. Each row shows an index and name, connector
 * segments above and below, bus markers, and a pin on the selected station. Line details come from
 * element 0 of lineList, and the stations from stationList. Tapping a row marks it as selected
 * inside the station list, notifies the optional listener and rebinds all rows. getItemCount sets
 * how many stations show: for lines named T1线 or T4线 it deletes stations whose names repeat, and
 * for other lines it caps the count at the line's stationSum.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineInfoDetail;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusStationInfoDetail;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GetRealTimeBusInfoAdapter extends RecyclerView.Adapter<GetRealTimeBusInfoAdapter.GetRealTimeBusInfoHolder> {

    /**
     * Only element 0 is read, and it must exist before any count or bind.
     */
    private List<BusLineInfoDetail> lineList;
    /**
     * Selection flags are written into these entries, and getItemCount may delete entries from
     * this list.
     */
    private List<BusStationInfoDetail> stationList;
    private OnStationClickListener clickListener;

    public GetRealTimeBusInfoAdapter(List<BusLineInfoDetail> lineList, List<BusStationInfoDetail> stationList) {
        this.lineList = lineList;
        this.stationList = stationList;
    }

    @Override
    public void onBindViewHolder(@NonNull GetRealTimeBusInfoAdapter.GetRealTimeBusInfoHolder holder, int i) {
        BusLineInfoDetail detail = lineList.get(0);
        BusStationInfoDetail stationDetail = stationList.get(i);
        holder.ttStationIndex.setText(String.valueOf(stationDetail.getSeq()));
        holder.ttStationName.setText(stationDetail.getStationName());

        // The first row hides the upper segment, so the strip starts at the first station.
        if (i == 0){
            holder.imgLineOne.setVisibility(View.INVISIBLE);
        }else {
            holder.imgLineOne.setVisibility(View.VISIBLE);
        }

        // Both branches hide the lower segment only on the row whose index is one less than the
        // size of the line detail's own station list. With 20 stations there, only row 19 hides
        // it.
        if (detail.getLine_name().equals("T1线") || detail.getLine_name().equals("T4线")){
            if (i == detail.getStationList().size()  - 1){
                holder.imgLineTwo.setVisibility(View.INVISIBLE);
            }else {
                holder.imgLineTwo.setVisibility(View.VISIBLE);
            }
        }else {
            if (i == detail.getStationList().size()  - 1){
                holder.imgLineTwo.setVisibility(View.INVISIBLE);
            }else {
                holder.imgLineTwo.setVisibility(View.VISIBLE);
            }
        }

        // Markers show only at stations flagged as arrived. The head marker shows when the bus is
        // in the station, and the middle marker when it is leaving.
        if (stationDetail.isArrive()){
            if (stationDetail.isInStation()){
                holder.imgCardHead.setVisibility(View.VISIBLE);
            }else {
                holder.imgCardHead.setVisibility(View.INVISIBLE);
            }
            if (stationDetail.isLeaveStation()){
                holder.imgCardMiddle.setVisibility(View.VISIBLE);
            }else {
                holder.imgCardMiddle.setVisibility(View.INVISIBLE);
            }
            // At the station whose name matches the line's stationLast, the middle marker is
            // hidden even for a leaving bus.
            if (stationDetail.getStationName().equals(detail.getStationLast())){
                holder.imgCardMiddle.setVisibility(View.INVISIBLE);
            }
        }else {
            // Both markers are reset, so a recycled holder shows none.
            holder.imgCardMiddle.setVisibility(View.INVISIBLE);
            holder.imgCardHead.setVisibility(View.INVISIBLE);
        }

        // The selected station shows the pin and the highlight text colour; all other rows hide
        // the pin and use the default colour.
        if (stationDetail.isSelect()){
            holder.imgLocation.setVisibility(View.VISIBLE);
            holder.ttStationName.setTextColor(Color.parseColor("#FF3A99F0"));
        }else{
            holder.imgLocation.setVisibility(View.INVISIBLE);
            holder.ttStationName.setTextColor(Color.parseColor("#FF333333"));
        }

        holder.itemView.setOnClickListener(v -> {
            for (BusStationInfoDetail item :
                    stationList) {
                // Matching on both name and seq keeps a station name that appears at another seq
                // from being selected along with it.
                item.setSelect(item.getStationName().equals(stationDetail.getStationName()) && item.getSeq() == stationDetail.getSeq());
            }
            // The listener is optional. It receives the tapped station's name and the position
            // from bind time.
            if (clickListener != null){
                clickListener.onStationClick(stationDetail.getStationName(),i);
            }
            // A full rebind removes the pin and highlight from the previously selected row.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public GetRealTimeBusInfoAdapter.GetRealTimeBusInfoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent; RecyclerView adds it itself.
        return new GetRealTimeBusInfoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493078, viewGroup, false));
    }

    /**
     * Callback for taps on a station row, set through setClickListener.
     */
    public interface OnStationClickListener{
        void onStationClick(String stationName , int index);
    }

    public void setClickListener(OnStationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        //直接返回一条数据,去掉重复的
        if (lineList.get(0).getLine_name().equals("T1线") || lineList.get(0).getLine_name().equals("T4线")){
            // HashSet.add returns false for a name already seen, so the first entry with each name
            // is kept and later ones are removed. For example, A, B, C, B, A becomes A, B, C, and
            // the count is 3.
            Set<String> set = new HashSet<>();
            Iterator<BusStationInfoDetail> iterator = stationList.iterator();
            while (iterator.hasNext()){
                BusStationInfoDetail next = iterator.next();
                if (!set.add(next.getStationName())){
                    iterator.remove();
                }
            }
            // Entries are removed from the list itself, so onBindViewHolder reads the deduplicated
            // list.
            return stationList.size();
        }else {
            // Otherwise only the first stationSum-sized group is shown. For example, 40 entries
            // with stationSum "20" give 20 rows, and a shorter list shows all its entries.
            // stationSum must parse to an int.
            return Math.min(stationList.size(), Integer.parseInt(lineList.get(0).getStationSum()));
        }
    }

    /**
     * Static holder whose eight views are filled by the generated binding class.
     */
    public static class GetRealTimeBusInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_line_one)
        ImageView imgLineOne;
        @BindView(R.id.img_line_two)
        ImageView imgLineTwo;
        @BindView(R.id.img_dot)
        ImageView imgDot;
        @BindView(R.id.tt_station_index)
        TextView ttStationIndex;
        @BindView(R.id.img_location)
        ImageView imgLocation;
        @BindView(R.id.tt_station_name)
        TextView ttStationName;
        @BindView(R.id.img_card_head)
        ImageView imgCardHead;
        @BindView(R.id.img_card_middle)
        ImageView imgCardMiddle;
        public GetRealTimeBusInfoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
