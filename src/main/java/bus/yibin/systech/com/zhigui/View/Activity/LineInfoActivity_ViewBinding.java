/*
 * Looks up the line-detail screen's widgets in the given root view and stores them into
 * LineInfoActivity's fields. It also routes clicks on the exchange and close views to the
 * activity's onClick. unbind reverses this: it nulls the same fields and detaches both listeners,
 * so the views stop holding the activity. Each lookup is required, so a layout lacking any listed
 * id stops construction with an exception before later fields are set.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LineInfoActivity_ViewBinding implements Unbinder {
    private LineInfoActivity target;

    private View exchangeView;

    private View backView;

    @UiThread
    public LineInfoActivity_ViewBinding(final LineInfoActivity target, View source) {
        this.target = target;

        View view;
        target.ttLineName = Utils.findRequiredViewAsType(source, R.id.tt_line_name, "field 'ttLineName'", TabLayout.class);
        // exchange is both a field and a click target, so it is found once as a plain View, cast
        // to TextView for the field, and kept in exchangeView for unbind.
        view = Utils.findRequiredView(source, R.id.exchange, "field 'exchange' and method 'onClick'");
        target.exchange = Utils.castView(view, R.id.exchange, "field 'exchange'", TextView.class);
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // taBarrier is stored as a plain View with no cast, so any widget type with that id is
        // accepted.
        target.taBarrier = Utils.findRequiredView(source, R.id.ta_barrier, "field 'taBarrier'");
        target.ttCurrent = Utils.findRequiredViewAsType(source, R.id.tt_current, "field 'ttCurrent'", TextView.class);
        target.ttFirstLast = Utils.findRequiredViewAsType(source, R.id.tt_first_last, "field 'ttFirstLast'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewLine = Utils.findRequiredViewAsType(source, R.id.recycler_view_line, "field 'recyclerViewLine'", RecyclerView.class);
        target.describeContainer = Utils.findRequiredViewAsType(source, R.id.describe_container, "field 'describeContainer'", RecyclerView.class);
        target.ttStation = Utils.findRequiredViewAsType(source, R.id.tt_station, "field 'ttStation'", TextView.class);
        target.ttSchool = Utils.findRequiredViewAsType(source, R.id.tt_school, "field 'ttSchool'", TextView.class);
        target.ttShop = Utils.findRequiredViewAsType(source, R.id.tt_shop, "field 'ttShop'", TextView.class);
        target.llBus = Utils.findRequiredViewAsType(source, R.id.ll_bus, "field 'llBus'", LinearLayout.class);
        target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
        target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        target.llScale1 = Utils.findRequiredViewAsType(source, R.id.ll_scale1, "field 'llScale1'", LinearLayout.class);
        target.llScale2 = Utils.findRequiredViewAsType(source, R.id.ll_scale2, "field 'llScale2'", LinearLayout.class);
        // close has no activity field; its view is kept in backView only so unbind can remove the
        // listener, and it calls the same onClick method as exchange.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets this.target be nulled first while the activity's fields
        // are still cleared, so a repeated call hits the null check and throws.
        LineInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttLineName = null;
        target.exchange = null;
        target.taBarrier = null;
        target.ttCurrent = null;
        target.ttFirstLast = null;
        target.recyclerView = null;
        target.recyclerViewLine = null;
        target.describeContainer = null;
        target.ttStation = null;
        target.ttSchool = null;
        target.ttShop = null;
        target.llBus = null;
        target.llSchool = null;
        target.llShop = null;
        target.llScale1 = null;
        target.llScale2 = null;

        // Removing the listeners matters because each anonymous listener captures target; left in
        // place, they would keep the activity reachable from the views.
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
