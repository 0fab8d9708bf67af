/*
 * ButterKnife binder for DiscountActivity: the constructor attaches a click listener to the back
 * view that forwards to onClick, and unbind removes it again.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscountActivity_ViewBinding implements Unbinder {
    private DiscountActivity activity;

    private View clickView;

    @UiThread
    public DiscountActivity_ViewBinding(DiscountActivity activity, View source) {
        this.activity = activity;

        // Keeps the view in clickView so unbind can detach the listener later.
        View back = clickView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        // DebouncingOnClickListener ignores repeated clicks that arrive very close together, so a
        // quick double tap calls onClick only once.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DiscountActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // Removing the listener drops its reference to the activity, so the view no longer keeps
        // the finished activity reachable.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
