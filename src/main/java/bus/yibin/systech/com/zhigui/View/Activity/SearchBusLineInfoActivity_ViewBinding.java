/*
 * Binds SearchBusLineInfoActivity's search box and result list to its fields and sends clicks on
 * tt_search to the activity's onClick. The constructor does the lookups and keeps the clickable
 * view in see1. unbind clears the fields and detaches that listener, and a second call throws
 * IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchBusLineInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null.
     */
    private SearchBusLineInfoActivity target;

    private View see1;

    @UiThread
    public SearchBusLineInfoActivity_ViewBinding(final SearchBusLineInfoActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rcResultView = Utils.findRequiredViewAsType(source, R.id.rc_result_view, "field 'rcResultView'", RecyclerView.class);
        // tt_search has no field on the activity, so only its click listener is set, and the view
        // is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tt_search, "method 'onClick'");
        see1 = view;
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
        SearchBusLineInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind fail at the guard above.
        this.target = null;

        target.etSearch = null;
        target.rcResultView = null;

        see1.setOnClickListener(null);
        see1 = null;
    }
}
