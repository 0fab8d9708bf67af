/*
 * Connects the ride-record screen's views to fields of RideRecordActivity and sends clicks on five
 * views to its single onClick method. The constructor looks up each required view in the given
 * root. It stores the field-backed views on the target and keeps every clickable view in a seeN
 * field. unbind later uses those fields to detach the listeners and clear the target's view
 * fields. After one unbind the stored target is null, so a second call throws
 * IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RideRecordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; null afterwards is the sign that the bindings
     * were already cleared.
     */
    private RideRecordActivity target;

    /**
     * Keeps the tt_art view so that unbind can remove its click listener.
     */
    private View see2;

    private View see3;

    private View see4;

    private View see5;

    private View see7;

    @UiThread
    public RideRecordActivity_ViewBinding(final RideRecordActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ttNone = Utils.findRequiredViewAsType(source, R.id.tt_none, "field 'ttNone'", TextView.class);
        target.includeNone = Utils.findRequiredView(source, R.id.include_none, "field 'includeNone'");
        // tt_art is both a field and a click source, so it is looked up once as a plain View. That
        // same view is then cast for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.tt_art, "field 'ttART' and method 'onClick'");
        target.ttART = Utils.castView(view, R.id.tt_art, "field 'ttART'", TextView.class);
        see2 = view;
        // Each of the five listeners passes the clicked view to the same target.onClick. The
        // method therefore gets the view itself, not a separate callback per view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tt_bus, "field 'ttBus' and method 'onClick'");
        target.ttBus = Utils.castView(view, R.id.tt_bus, "field 'ttBus'", TextView.class);
        see3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cancel, date and refresh views get only a click handler, not a field.
        see4 = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        see4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        see5 = Utils.findRequiredView(source, R.id.tt_date, "method 'onClick'");
        see5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        see7 = Utils.findRequiredView(source, R.id.tt_refresh, "method 'onClick'");
        see7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RideRecordActivity target = this.target;
        // Guards against a second unbind, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the field resets means any later call hits the guard above.
        this.target = null;

        target.recyclerView = null;
        target.ttNone = null;
        target.includeNone = null;
        target.ttART = null;
        target.ttBus = null;

        // Removing the listener drops the anonymous class's reference to the activity, which it
        // captured from the constructor's final parameter.
        see2.setOnClickListener(null);
        see2 = null;
        see3.setOnClickListener(null);
        see3 = null;
        see4.setOnClickListener(null);
        see4 = null;
        see5.setOnClickListener(null);
        see5 = null;
        see7.setOnClickListener(null);
        see7 = null;
    }
}
