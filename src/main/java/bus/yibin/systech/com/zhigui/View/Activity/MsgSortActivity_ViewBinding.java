/*
 * Butter Knife binding for MsgSortActivity: it looks up the required RecyclerView into rcSort and
 * forwards debounced clicks on one view to onClick. unbind clears both and throws if called twice.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MsgSortActivity_ViewBinding implements Unbinder {
    private MsgSortActivity target;
    private View backView;

    @UiThread
    public MsgSortActivity_ViewBinding(MsgSortActivity target, View source) {
        this.target = target;

        View view;
        target.rcSort = Utils.findRequiredViewAsType(source, 2131296946, "field 'rcSort'", RecyclerView.class);
        // This view has no field and is stored only so unbind can remove its listener.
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
        MsgSortActivity target = this.target;
        // Because target is cleared first, a repeated unbind reaches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcSort = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
