/*
 * Wires FaceSuccess's back and done views to FaceSuccess.onClick through debouncing click
 * listeners. Each view is kept so unbind can remove its listener. Unbind clears the target first,
 * so calling it again throws instead of touching the views twice.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceSuccess_ViewBinding implements Unbinder {
    private FaceSuccess target;

    private View view2131296330;
    private View view2131296378;

    @UiThread
    public FaceSuccess_ViewBinding(final FaceSuccess target, View source) {
        this.target = target;

        View view;
        // No field is bound here. The lookup exists only to attach the listener, and it fails if
        // the layout lacks the view.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131296330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClick(p0);
            }
        });
        // The done view gets the same forwarding listener, and FaceSuccess.onClick tells the two
        // apart by id.
        view = Utils.findRequiredView(source, R.id.btn_done, "method 'onClick'");
        view2131296378 = view;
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
        FaceSuccess target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        view2131296378.setOnClickListener(null);
        view2131296378 = null;
    }
}
