/*
 * Binds InvoiceTitleManger's list view and sends taps on back and add_tittle_invoice_manger to its
 * onClick through DebouncingOnClickListener, which drops rapid repeat taps. unbind clears the
 * field and both listeners. The two clickable views are kept only so unbind can reach them.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceTitleManger_ViewBinding implements Unbinder {
    private InvoiceTitleManger target;

    private View backView;
    private View addTitleView;

    @UiThread
    public InvoiceTitleManger_ViewBinding(final InvoiceTitleManger target, View source) {
        this.target = target;

        View view;
        // Throws if lv_invoice_title_manger is missing from the layout or is not a ListView.
        target.lvInvoiceTitleManger = Utils.findRequiredViewAsType(source, R.id.lv_invoice_title_manger, "field 'lvInvoiceTitleManger'", ListView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_tittle_invoice_manger, "method 'onClick'");
        addTitleView = view;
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
        InvoiceTitleManger target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvInvoiceTitleManger = null;

        backView.setOnClickListener(null);
        backView = null;
        addTitleView.setOnClickListener(null);
        addTitleView = null;
    }
}
