/*
 * Fills DiscoverFragment's recyclerView and banner and, because its @OnClick names no ids, puts
 * one debounced listener on the root view passed in as source. unbind clears both fields, removes
 * that listener and throws on a second call.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

import com.youth.banner.Banner;

public class DiscoverFragment_ViewBinding implements Unbinder {
    private DiscoverFragment target;

    private View viewSource;


    @UiThread
    public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_discovery, "field 'recyclerView'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The source view itself is the click target here, not a child found by id, so no lookup
        // can fail for it.
        view = source;
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.banner = null;
        // viewSource is kept only so that this listener, which captures target, can be removed.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
