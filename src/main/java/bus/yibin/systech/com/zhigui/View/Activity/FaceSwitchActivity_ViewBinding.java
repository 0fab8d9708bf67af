/*
 * Links FaceSwitchActivity to its layout. The switch image is assigned to imgSwitch. It and the
 * back and warning views each get a debouncing listener that forwards to
 * FaceSwitchActivity.onClick. Each view is kept in a field so unbind can detach its listener.
 * Unbind also nulls imgSwitch, so the activity must not touch the icon afterwards.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceSwitchActivity_ViewBinding implements Unbinder {
    private FaceSwitchActivity target;

    private View view2131296674;
    private View view2131296330;
    private View view2131296960;

    @UiThread
    public FaceSwitchActivity_ViewBinding(final FaceSwitchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onClick'");
        // The found view is cast to ImageView. A view of a different type in the layout fails here
        // with the quoted field name.
        target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
        view2131296674 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, so one tap on the switch opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view2131296330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tt_warning, "method 'onClick'");
        view2131296960 = view;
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
        FaceSwitchActivity target = this.target;
        // The target is cleared first, so a repeated unbind throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSwitch = null;

        // Detaching the listeners releases the activity from the views.
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        view2131296960.setOnClickListener(null);
        view2131296960 = null;
    }
}
