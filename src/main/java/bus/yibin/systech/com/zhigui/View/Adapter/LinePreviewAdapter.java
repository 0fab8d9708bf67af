/*
 * Shows a list of line names as RecyclerView rows, each with a separator image that is hidden on
 * the last row so separators appear only between entries. The list is stored as given and sized on
 * every getItemCount call, so it must not be null.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import java.util.List;

public class LinePreviewAdapter extends RecyclerView.Adapter<LinePreviewAdapter.LinePreviewHolder> {
    List<String> linePreviews;

    public LinePreviewAdapter(List<String> linePreviews) {
        this.linePreviews = linePreviews;
    }

    @Override
    public void onBindViewHolder(@NonNull LinePreviewHolder holder, int position) {
        String lineText = linePreviews.get(position);
        holder.previewText.setText(lineText);
        // Both branches are needed because holders are recycled: a holder that was last before
        // gets its separator back when bound at an earlier position. With 3 names, position 2
        // hides it while positions 0 and 1 show it.
        if (position == linePreviews.size() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public LinePreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493130, parent, false);
        return new LinePreviewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return linePreviews.size();
    }

    public static class LinePreviewHolder extends RecyclerView.ViewHolder {

        TextView previewText;
        ImageView separator;

        /**
         * The views are looked up once per holder, so the row layout must contain both ids.
         */
        public LinePreviewHolder(@NonNull View itemView) {
            super(itemView);
            previewText = itemView.findViewById(R.id.lineitem_linename_tv);
            separator = itemView.findViewById(R.id.lineitem_separator_line);
        }
    }
}
