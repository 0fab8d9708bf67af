/*
 * Shows a list of LineInfo entries in a RecyclerView, one single-text row per entry.
 * onCreateViewHolder inflates item_line and builds a holder whose lineName view is found through
 * ButterKnife. onBindViewHolder writes the line name and its two endpoints into that view. It also
 * attaches a click listener that passes the line's URL to
 * GuidanceActivity.instance.openRouteOrReset. Row count is the current size of the list given to
 * the constructor.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineInfo;
import bus.yibin.systech.com.zhigui.View.Activity.GuidanceActivity;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LineNameAdapter extends RecyclerView.Adapter<LineNameAdapter.LineNameHolder> {

    private static String TAG = "LineNameAdapter";

    private List<LineInfo> lineList;
    private View          itemLayout;


    public LineNameAdapter(List<LineInfo> lineList) {
        this.lineList = lineList;
    }

    public class LineNameHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tt_line)TextView lineName;

        public LineNameHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public LineNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_line, parent, false);
        return new LineNameHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull LineNameHolder holder, int position) {
        try {
            final LineInfo info = lineList.get(position);
            // The text takes the form name:start——end, so a line "1" from "A" to "B" shows
            // "1:A——B". Any null part is written as the word null.
            String name = info.getLineName() + ":" + info.getStartSite() + "——" + info.getEndSite();
            holder.lineName.setText(name);
            holder.itemView.setOnClickListener(view -> {
                Logger.log(TAG, "跳转到智轨线路查询界面 url:" + info.getLineUrl());
                // The listener captures info and name from this bind, so a recycled holder gets a
                // fresh listener that points at its new entry.
                GuidanceActivity.instance.openRouteOrReset("2", name, info.getLineUrl());
            });
        }catch (Exception e) {
            Logger.log(TAG, "onBindViewHolder exception " + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return lineList.size();
    }
}
