/*
 * Lists LineInfo entries in a RecyclerView, one text row per line showing its name with its first
 * and last run times. Each holder gets its TextView through ButterKnife, and binding errors are
 * logged instead of thrown.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.LineInfo;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RunTimeAdapter extends RecyclerView.Adapter<RunTimeAdapter.RunTimeHolder> {

    /**
     * The empty default is overwritten by the constructor argument, which may be null;
     * getItemCount then reports zero rows.
     */
    private List<LineInfo> lineInfos = new ArrayList<>();

    private View rootView;

    public RunTimeAdapter(List<LineInfo> lineInfos) {
        this.lineInfos = lineInfos;
    }

    @Override
    public void onBindViewHolder(@NonNull RunTimeHolder runTimeHolder, int i) {
        try {
            LineInfo lineInfo = lineInfos.get(i);
            // Example: a line named 5 with times 06:30 and 21:00 shows as "5：首 06:30 • 末21:00".
            runTimeHolder.ttRunTime.setText(lineInfo.getLineName() + "：" + "首 " + lineInfo.getStartTime() + " • 末" + lineInfo.getEndTime());

        } catch (Exception e) {
            // On failure the row keeps whatever text it had from its previous binding.
            Logger.error("RunTimeAdapter", "onBindViewHolder Error:" + e.toString());
        }


    }

    @NonNull
    @Override
    public RunTimeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyview_time, viewGroup, false);

        return new RunTimeHolder(rootView);
    }


    @Override
    public int getItemCount() {
        return lineInfos == null ? 0 : lineInfos.size();
    }

    public class RunTimeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_runtime)
        TextView ttRunTime;

        public RunTimeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
