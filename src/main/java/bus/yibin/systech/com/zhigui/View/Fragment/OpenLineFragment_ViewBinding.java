/*
 * Binds OpenLineFragment's four view fields by resource id and routes clicks on the refresh text
 * to its onClick, keeping that view so unbind() can detach the listener; unbind() clears the
 * fields and throws if called a second time.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenLineFragment_ViewBinding implements Unbinder {
    private OpenLineFragment target;
    private View ttRefreshView;

    @UiThread
    public OpenLineFragment_ViewBinding(OpenLineFragment openLineFragment, View view) {
        this.target = openLineFragment;
        openLineFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.open_line_recycler, "field 'recyclerView'", RecyclerView.class);
        // Taken as a plain View with no cast, as the fragment only toggles its visibility.
        openLineFragment.includeNone = Utils.findRequiredView(view, R.id.include_none, "field 'includeNone'");
        openLineFragment.ttNone = Utils.findRequiredViewAsType(view, R.id.tt_none, "field 'ttNone'", TextView.class);
        // The refresh view is both stored in ttRefresh and given the listener, so one lookup
        // serves both uses.
        View findRequiredView = Utils.findRequiredView(view, R.id.tt_refresh, "field 'ttRefresh' and method 'onClick'");
        openLineFragment.ttRefresh = Utils.castView(findRequiredView, R.id.tt_refresh, "field 'ttRefresh'", TextView.class);
        this.ttRefreshView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                openLineFragment.onClick(view2);
            }
        });
    }

    /**
     * target is nulled first so the check above catches a repeat call; the fields are then cleared
     * and the listener removed.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        OpenLineFragment openLineFragment = this.target;
        if (openLineFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        openLineFragment.recyclerView = null;
        openLineFragment.includeNone = null;
        openLineFragment.ttNone = null;
        openLineFragment.ttRefresh = null;
        this.ttRefreshView.setOnClickListener(null);
        this.ttRefreshView = null;
    }
}
