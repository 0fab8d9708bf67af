/*
 * Wires the img_back view of a RemindActivity layout to the activity's onClick and removes that
 * wiring again on unbind; the constructor runs on the UI thread once the layout exists.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemindActivity_ViewBinding implements Unbinder {
    private RemindActivity target;

    /**
     * Kept only so unbind can detach the listener from the same view.
     */
    private View backView;

    @UiThread
    public RemindActivity_ViewBinding(final RemindActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks img_back; the description string only feeds that
        // error message.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        backView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap reaches onClick once.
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
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
