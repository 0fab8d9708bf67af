/*
 * Lists BusLineLikeQuery lines. Each row shows the line name with its first station, the last
 * station, and a delete icon. Tapping a row opens BusLineInfoActivity with the line's identifiers.
 * Tapping the icon passes the line and its position to the optional delete listener; the adapter
 * removes nothing itself. replaceLines refills the same list object and rebinds.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.BusLineLikeQuery;
import bus.yibin.systech.com.zhigui.View.Activity.BusLineInfoActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class HistoryLineAdapter extends RecyclerView.Adapter<HistoryLineAdapter.HistoryHolder> {


    /**
     * A null list gives zero rows.
     */
    private List<BusLineLikeQuery> lineList;
    private final Context context;
    private OnDeleteListener deleteListener;

    public HistoryLineAdapter(Context context,List<BusLineLikeQuery> lineList) {
        this.context = context;
        this.lineList = lineList;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryLineAdapter.HistoryHolder holder, int i) {
        BusLineLikeQuery busLineLikeQuery = lineList.get(i);
        // All four views are made visible on every bind, whatever state a recycled holder was left
        // in.
        holder.img_delete.setVisibility(View.VISIBLE);
        holder.tt_line_start.setVisibility(View.VISIBLE);
        holder.tt_line_end.setVisibility(View.VISIBLE);
        holder.img_to_station.setVisibility(View.VISIBLE);

        // The line name and first station fill a string resource that takes two arguments. The
        // last station goes into its own view.
        holder.tt_line_start.setText(context.getString(2131690154,busLineLikeQuery.getLineName(),busLineLikeQuery.getStationFirst()));
        holder.tt_line_end.setText(busLineLikeQuery.getStationLast());
        holder.itemView.setOnClickListener(v -> {
            // The extras use the same keys and values that GetNearStationAdapter sends to this
            // activity.
            Intent intent = new Intent(context, BusLineInfoActivity.class);
            intent.putExtra("lineName", busLineLikeQuery.getLineName());
            intent.putExtra("lineUid",busLineLikeQuery.getLineUid());
            intent.putExtra("classifyUuid",busLineLikeQuery.getClassifyUuid());
            intent.putExtra("isUpDown",busLineLikeQuery.getIsUpDown());
            context.startActivity(intent);
        });

        // The position is the one from bind time. The listener has to change the list and notify
        // the adapter for the row to disappear.
        holder.img_delete.setOnClickListener(v -> {
            if (deleteListener != null){
                deleteListener.onDelete(busLineLikeQuery,i);
            }
        });

    }

    @NonNull
    @Override
    public HistoryLineAdapter.HistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated without attaching it to the parent; RecyclerView adds it itself.
        return new HistoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493071, viewGroup, false));
    }

    public interface OnDeleteListener{
        void onDelete(BusLineLikeQuery line, int index);
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return lineList != null ? lineList.size() : 0;
    }

    /**
     * Static holder whose five views are filled by the generated binding class.
     */
    public static class HistoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tt_line_start)
        TextView tt_line_start;
        @BindView(R.id.img_to_station)
        ImageView img_to_station;
        @BindView(R.id.tt_line_end)
        TextView tt_line_end;
        @BindView(R.id.tt_station)
        TextView tt_station;
        @BindView(R.id.img_delete)
        ImageView img_delete;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Clears and refills the list handed to the constructor, so anyone sharing that instance sees
     * the change. All rows are rebound, whatever the new size.
     */
    public void replaceLines(List<BusLineLikeQuery> list){
        // Passing the adapter's own list here leaves it empty, because clear runs before addAll.
        lineList.clear();
        lineList.addAll(list);
        notifyDataSetChanged();
    }
}
