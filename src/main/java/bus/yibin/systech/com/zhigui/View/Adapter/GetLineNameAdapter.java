/*
 * Lists line names as single-select rows: the selected row is white and the others light grey. A
 * tap records the new selection, passes the position to the listener, and rebinds every row so the
 * backgrounds repaint.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class GetLineNameAdapter extends RecyclerView.Adapter<GetLineNameAdapter.GetLineNameHolder> {

    private OnLineSelectListener listener;
    private List<String> lineNames;

    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private int selectedPosition = 0;

    public interface OnLineSelectListener {
        void onLineSelected(int position);
    }

    public GetLineNameAdapter(List<String> lineNames, OnLineSelectListener listener) {
        this.lineNames = lineNames;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GetLineNameHolder getLineNameHolder, int i) {
        try {
            String name = lineNames.get(i);
            getLineNameHolder.lineName.setText(name);
            getLineNameHolder.lineName.setGravity(Gravity.CENTER);

            // Both branches set a colour, so a recycled row never keeps an old highlight.
            if (i == selectedPosition) {
                getLineNameHolder.itemView.setBackgroundColor(Color.WHITE);
            } else {
                getLineNameHolder.itemView.setBackgroundColor(Color.parseColor("#F9F9F9"));
            }

            getLineNameHolder.itemView.setOnClickListener(view -> {
                // getAdapterPosition gives the row's current place, which can differ from the
                // bound i if the list changes.
                if(getLineNameHolder.getAdapterPosition() != selectedPosition){
                    selectedPosition = getLineNameHolder.getAdapterPosition();
                }
                // The listener receives the bound index i, not the adapter position. It must be
                // non-null, and because this runs on click, the try block around the bind does not
                // catch its exceptions.
                listener.onLineSelected(i);
                // Rebinds every row rather than only the old and new selection, so only the row at
                // selectedPosition ends up white.
                notifyItemRangeChanged(0, lineNames.size());
            });
        } catch (Exception e) {
            Logger.error(GetLineNameAdapter.class.getSimpleName(), "onBindViewHolder exception" + e);
        }
    }

    @NonNull
    @Override
    public GetLineNameHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_getlinename, viewGroup, false);
        return new GetLineNameHolder(view);

    }

    @Override
    public int getItemCount() {
        // lineNames must be non-null.
        return lineNames.size();
    }

    /**
     * A static holder, so it keeps no reference to the adapter; ButterKnife fills lineName from
     * itemView.
     */
    public static class GetLineNameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_linename)
        TextView lineName;

        public GetLineNameHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
