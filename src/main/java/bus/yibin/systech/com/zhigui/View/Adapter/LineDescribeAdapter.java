/*
 * Shows StationPair items, with the first value as plain text and the second formatted through a
 * string resource, plus spacing between rows. The inflater is built from a ThemedContext the first
 * time a holder is created and reused after that. refreshItems calls swap on every pair and
 * rebinds all rows. Attaching the adapter to a RecyclerView replaces all its existing decorations
 * with one LineSpacingDecoration.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Application.ZGApplication;
import bus.yibin.systech.com.zhigui.analysis.StationPair;
import bus.yibin.systech.com.zhigui.common.theme.ThemedContext;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LineDescribeAdapter extends RecyclerView.Adapter<LineDescribeAdapter.DescribeHolder> {

    /**
     * List shared with the caller; refreshItems changes its elements in place.
     */
    List<StationPair> items;

    //带主题布局解析器
    LayoutInflater inflater;

    public LineDescribeAdapter(List<StationPair> items){
        this.items = items;
    }

    /**
     * The inflater is built only once. Later calls reuse the first context's theme, even if a
     * different context is passed.
     */
    private void ensureInflater(Context context) {
        if (inflater == null) {
            ThemedContext themedContext = new ThemedContext(context);
            inflater = LayoutInflater.from(themedContext).cloneInContext(themedContext);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull DescribeHolder holder, int position) {
        StationPair p = items.get(position);
        // Row 0 passes false and every later row passes true, which chooses between two string
        // resources in bindItem.
        holder.bindItem(p, position!=0);
    }

    @NonNull
    @Override
    public DescribeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ensureInflater(parent.getContext());
        View root = inflater.inflate(2131493089, parent, false);
        return new DescribeHolder(root);
    }

    /**
     * swap runs on each element, so the caller's pairs change too.
     */
    public void refreshItems(){
        for (StationPair item : items) {
            item.swap();
        }
        // Rebinds every position without a structural change, since the item count stays the same.
        notifyItemRangeChanged(0, items.size());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removing from the last index down keeps indices not yet visited from shifting.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        // Attaching again still leaves exactly one spacing decoration, because earlier ones were
        // removed above.
        recyclerView.addItemDecoration(new LineSpacingDecoration());
        super.onAttachedToRecyclerView(recyclerView);
    }


    public static class DescribeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.start)
        TextView start;
        @BindView(R.id.end)
        TextView end;
        public DescribeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        protected void bindItem(StationPair p, boolean line){
            // One of two one-argument resources is filled with the pair's second value; the first
            // value is shown unformatted.
            String s = line ? ZGApplication.context.getString(2131689785,p.getSecond()) : ZGApplication.context.getString(2131689786,p.getSecond());
            start.setText(p.getFirst());
            end.setText(s);
        }
    }

    public static class LineSpacingDecoration extends RecyclerView.ItemDecoration{

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // For a view no longer in the adapter this is NO_POSITION (-1). That matches the
            // last-index test only when the adapter is empty.
            int position = parent.getChildAdapterPosition(view);
            if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1){
                // The last row gets no offset, so there is no gap below the list.
                outRect.setEmpty();
            }else {
                // The dimension is a float in pixels and is truncated to int, so 12.6 becomes 12.
                int value = (int) ZGApplication.context.getResources().getDimension(2131165341) ;
                outRect.bottom = value;
            }
        }
    }
}
