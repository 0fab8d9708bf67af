/*
 * Gives a RecyclerView row a per-holder cache of its child views keyed by id, so repeated findView
 * calls for one id search the view tree only once. The cast to the caller's type is unchecked.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class SparseViewHolder extends RecyclerView.ViewHolder {

    private View rootView;
    private final SparseArray<View> viewCache;

    public SparseViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        viewCache = new SparseArray<View>();
    }

    public <T extends View> T findView(int viewId) {
        View view = viewCache.get(viewId);
        // An id that is not found is cached as null and so gets searched again on every call.
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }
}
