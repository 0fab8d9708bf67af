/*
 * Holder for ListView-style adapters. get either inflates a new row or recovers the holder stored
 * in a recycled row's tag, and findView caches child lookups per holder so repeated binds skip
 * findViewById.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CommonViewHolder {

	private final SparseArray<View> views = new SparseArray<>();
	private View root;


	private CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        root = LayoutInflater.from(context).inflate(layoutId, parent,false);

        // Storing the holder as the tag is what lets get return it when this row comes back as
        // convertView.
        root.setTag(this);
	}


	public static CommonViewHolder get(
		Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new CommonViewHolder(context, parent, layoutId, position);
		}
		else {
			// layoutId is not checked on this path, so convertView must come from an earlier get
			// call with the same layout.
			return (CommonViewHolder) convertView.getTag();
		}
	}

	public View getRootView() {
		return root;
	}

	@SuppressWarnings ("unchecked")
	public <T extends View> T findView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = root.findViewById(viewId);
			// A missing id stores null, which the next call treats as uncached and looks up again.
			views.put(viewId, view);
		}
		return (T) view;
	}
}
