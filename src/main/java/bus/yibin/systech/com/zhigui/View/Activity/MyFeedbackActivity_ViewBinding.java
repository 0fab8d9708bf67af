/*
 * Butter Knife binding for MyFeedbackActivity. The constructor fills the five annotated fields
 * from source and fails on any missing id or wrong type. It also attaches a debouncing listener
 * that forwards clicks on one more view to onClick. unbind nulls those fields and removes that
 * listener, throwing if the bindings were already cleared.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyFeedbackActivity_ViewBinding implements Unbinder {
    private MyFeedbackActivity target;
    private View backView;

    @UiThread
    public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131296781, "field 'recyclerView'", RecyclerView.class);
        // RefreshLayout is an interface type, so the view found at this id must implement it or
        // the cast check throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131296956, "field 'refreshLayout'", RefreshLayout.class);
        // The untyped findRequiredView keeps a plain View, which matches the field's declared
        // type.
        target.none = Utils.findRequiredView(source, 2131297506, "field 'none'");
        target.ttNone = Utils.findRequiredViewAsType(source, 2131297395, "field 'ttNone'", TextView.class);
        target.ttRefresh = Utils.findRequiredViewAsType(source, 2131297412, "field 'ttRefresh'", TextView.class);
        // Only this view gets a click listener, and its reference is kept solely so unbind can
        // remove it.
        view = Utils.findRequiredView(source, 2131296330, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyFeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.none = null;
        target.ttNone = null;
        target.ttRefresh = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
