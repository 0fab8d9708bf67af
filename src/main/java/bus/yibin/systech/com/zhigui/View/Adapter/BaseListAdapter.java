/*
 * Supplies a list adapter that inflates every row from one layout id and leaves the filling of
 * each row to subclasses through bindView. getView gets a CommonViewHolder for the row, fetches
 * the element with getItem, and passes both to bindView before returning the holder's root view.
 * setItems replaces the backing list and then refreshes the list view.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items = new ArrayList<T>();
    protected int layoutId = 0;

    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        getClass().getSimpleName();
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * Called once for each getView. The item can be null, because getItem returns null when the
     * list is null or empty.
     */
    public abstract void bindView(CommonViewHolder holder, T item, int position);

    private CommonViewHolder obtainHolder(int position, View convertView,
                                          ViewGroup parent) {
        return CommonViewHolder.get(context, convertView, parent, layoutId,
                position);
    }

    public void setItems(List<T> itemList) {
        this.items = itemList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a row in that case.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // The position wraps with modulo, so position 7 over 5 items reads index 2. With a null or
        // empty list the index falls back to 0, and the check below then returns null.
        int index = items != null && items.size() > 0 ? position
                % items.size() : 0;
        return (items != null && index < items.size()) ? items.get(index)
                : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder vh = obtainHolder(position, convertView, parent);
        bindView(vh, getItem(position), position);
        return vh.getRootView();
    }
}
