/*
 * Binds SelectStationActivity's line and station lists, its back icon and its sort label, and
 * sends clicks on the back and sort views to the activity's onClick. Each clickable view is looked
 * up once, cast for its field and kept in see1 or see2. unbind uses those fields to detach the
 * listeners. unbind also clears all four fields, and throws IllegalStateException if it is called
 * again.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectStationActivity_ViewBinding implements Unbinder {

    /**
     * Set until unbind; null marks the bindings as already cleared.
     */
    private SelectStationActivity target;
    /**
     * The back view and the sort view are kept here so that unbind can remove their listeners.
     */
    private View see1;
    private View see2;


    @UiThread
    public SelectStationActivity_ViewBinding(SelectStationActivity target, View source) {
        this.target = target;

        View view;
        target.lineView = Utils.findRequiredViewAsType(source, R.id.line_recyclerView, "field 'lineView'", RecyclerView.class);
        target.stationView = Utils.findRequiredViewAsType(source, R.id.station_recyclerView, "field 'stationView'", RecyclerView.class);

        // iv_back is looked up once, then the same view is cast to ImageView for the field and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        see1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // The sort label follows the same pattern, and its clicks also go to the shared onClick.
        view = Utils.findRequiredView(source, R.id.tt_sort, "field 'ttSort' and method 'onClick'");
        target.ttSort = Utils.castView(view, R.id.tt_sort, "field 'ttSort'", TextView.class);
        see2 = view;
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
        SelectStationActivity target = this.target;
        // A repeated unbind stops here before touching the already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineView = null;
        target.stationView = null;
        target.ivBack = null;
        target.ttSort = null;


        // Dropping the listeners releases their references to the activity.
        see1.setOnClickListener(null);
        see1 = null;
        see2.setOnClickListener(null);
        see2 = null;
    }
}
