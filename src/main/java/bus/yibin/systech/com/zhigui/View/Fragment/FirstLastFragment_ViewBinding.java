/*
 * Fills FirstLastFragment's list, empty view and two text views, and attaches one debounced
 * listener to the refresh text that forwards to the fragment's onClick. unbind nulls the four
 * fields, removes that listener and throws if called again.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

public class FirstLastFragment_ViewBinding implements Unbinder {
    private FirstLastFragment target;

    private View view2131297412;

    @UiThread
    public FirstLastFragment_ViewBinding(final FirstLastFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_line, "field 'recyclerView'", RecyclerView.class);
        // includeNone is taken as a plain View, so whatever type the layout uses for it is
        // accepted without a cast.
        target.includeNone = Utils.findRequiredView(source, R.id.tj_none, "field 'includeNone'");
        target.ttNone = Utils.findRequiredViewAsType(source, R.id.light_txt, "field 'ttNone'", TextView.class);
        // The refresh text is both the ttRefresh field and the only click target, so a single
        // lookup serves both.
        view = Utils.findRequiredView(source, R.id.txt_line_refresh, "field 'ttRefresh' and method 'onClick'");
        target.ttRefresh = Utils.castView(view, R.id.txt_line_refresh, "field 'ttRefresh'", TextView.class);
        view2131297412 = view;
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
        FirstLastFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.includeNone = null;
        target.ttNone = null;
        target.ttRefresh = null;
        // Removing the listener drops the anonymous listener's captured reference to the fragment.
        view2131297412.setOnClickListener(null);
        view2131297412 = null;
    }
}
