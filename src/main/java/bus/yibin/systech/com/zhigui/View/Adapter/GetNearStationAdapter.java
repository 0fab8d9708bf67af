/*
 * Shows the lines that serve one nearby station, one row per line: line name, terminus, how far
 * away the next bus is, and its distance. getItemCount prunes the response's line list in place.
 * onBindViewHolder then reads that same list by position, so row positions refer to the pruned
 * list. setStationResp swaps in a whole new response and rebinds every row. Tapping a row that has
 * bus info opens BusLineInfoActivity for that line.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineQueryForNearStation;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RealTimeBusInfoForNearStation;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.BusNearStationQueryResp;
import bus.yibin.systech.com.zhigui.View.Activity.BusLineInfoActivity;
import bus.yibin.systech.com.zhigui.util2.RoundingUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Iterator;
import java.util.List;

public class GetNearStationAdapter extends RecyclerView.Adapter<GetNearStationAdapter.GetNearStationHolder> {

    private Context context;
    /**
     * Response whose getStationList() supplies both this station's name and the list of lines
     * shown.
     */
    private BusNearStationQueryResp stationResp;

    public GetNearStationAdapter(Context context, BusNearStationQueryResp stationResp) {
        this.stationResp = stationResp;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull GetNearStationAdapter.GetNearStationHolder holder, int i) {
        // The list is read from the response on every bind, so its indexes match the list as
        // pruned by getItemCount.
        List<BusLineQueryForNearStation> stationList = stationResp.getStationList().getLineList();
        RealTimeBusInfoForNearStation busInfo = stationList.get(i).getBusInfo();
        holder.ttLineName.setText(stationList.get(i).getLineName());
        // The terminus name fills a string resource that takes one argument.
        holder.ttToStation.setText(context.getString(2131689792, stationList.get(i).getStationLast()));
        if (busInfo != null){
            // The arrived case needs both conditions: the bus reports this station's name, and its
            // in-station flag is "1". Only the status label is shown then; the distance view is
            // removed from the layout.
            if (stationResp.getStationList().getStationName().equals(busInfo.getStationName()) && busInfo.getInStation().equals("1")){
                holder.ttFaraway.setText("已到站");
                holder.ttDistance.setVisibility(View.GONE);
            }else {
                // Visibility is restored here because a recycled holder may have been hidden by
                // the arrived branch.
                holder.ttDistance.setVisibility(View.VISIBLE);
                // One stop away with in-station flag "2" shows the arriving-soon label. Any other
                // case shows the stop gap with a stop suffix, so a gap of "3" is shown as "3站".
                if (busInfo.getStationSeqDiff().equals("1") && busInfo.getInStation().equals("2")){
                    holder.ttFaraway.setText("即将到站");
                    // RoundingUtils turns the distance string into two doubles. Both are formatted
                    // into a string resource that takes two arguments.
                    double[] ratePair = RoundingUtils.getRatePair(busInfo.getStationDisDiff());
                    holder.ttDistance.setText(context.getString(2131689793,String.valueOf(ratePair[0]),String.valueOf(ratePair[1])));
                }else {
                    holder.ttFaraway.setText(busInfo.getStationSeqDiff()+"站");
                    double[] ratePair = RoundingUtils.getRatePair(busInfo.getStationDisDiff());
                    holder.ttDistance.setText(context.getString(2131689793,String.valueOf(ratePair[0]),String.valueOf(ratePair[1])));
                }
            }
            // Only rows with bus info get a click listener.
            holder.itemView.setOnClickListener(v -> {
                // The extras use the keys lineName, lineUid, classifyUuid and isUpDown, the same
                // keys HistoryLineAdapter sends to this activity. Values come from the position
                // captured when the row was bound.
                Intent intent = new Intent(context, BusLineInfoActivity.class);
                intent.putExtra("lineName", stationList.get(i).getLineName());
                intent.putExtra("lineUid",stationList.get(i).getLineUid());
                intent.putExtra("classifyUuid",stationList.get(i).getClassifyUuid());
                intent.putExtra("isUpDown",stationList.get(i).getIsUpDown());
                context.startActivity(intent);
            });
        }else {
            // Without bus info, both status views become invisible but still keep their space in
            // the row.
            holder.ttFaraway.setVisibility(View.INVISIBLE);
            holder.ttDistance.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public GetNearStationHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent; RecyclerView adds it itself.
        return new GetNearStationHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493096, viewGroup, false));
    }

    /**
     * Every row is rebound. The next layout pass calls getItemCount, which prunes the new
     * response's list.
     */
    public void setStationResp(BusNearStationQueryResp stationResp) {
        this.stationResp = stationResp;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        //去掉没有公交信息的路线，以及公交状态为2且离当前站点距离为0的路线
        List<BusLineQueryForNearStation> lines = stationResp.getStationList().getLineList();
        // A null line list gives zero rows.
        if (lines==null){
            return 0;
        }
        // Lines are removed through the iterator while walking the list, so the list inside the
        // response object itself shrinks. For example, lines [A with no bus info, B with
        // in-station "2" and distance "0", C] leave only [C], and the count is 1.
        Iterator<BusLineQueryForNearStation> iterator = lines.iterator();
        while (iterator.hasNext()){
            BusLineQueryForNearStation next = iterator.next();
            if (next.getBusInfo() == null){
                iterator.remove();
            }else if (next.getBusInfo().getInStation().equals("2") && next.getBusInfo().getStationDisDiff().equals("0")){
                iterator.remove();
            }
        }
        return lines.size();
    }

    /**
     * Inner holder whose four text views are filled by the generated binding class.
     */
    public class GetNearStationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tt_line_name)
        TextView ttLineName;
        @BindView(R.id.tt_to_station)
        TextView ttToStation;
        @BindView(R.id.tt_faraway)
        TextView ttFaraway;
        @BindView(R.id.tt_distance)
        TextView ttDistance;

        public GetNearStationHolder(@NonNull View itemView) {
            super(itemView);
            // Binding throws if any annotated id is missing from the inflated row layout.
            ButterKnife.bind(this,itemView);
        }
    }
}
