/*
 * Wires a CodeFragmentV2 to its inflated views. The constructor looks up each required view in
 * source, stores six of them in the fragment's fields, and gives seven clickable views a debounced
 * listener that forwards to the fragment's onClick. The clickable views are also kept in this
 * object's own fields, so unbind can later remove each listener and clear every reference.
 * Construction is annotated for the UI thread, and unbind may run only once per instance.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

public class CodeFragmentV2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, so a null value marks bindings that were
     * already released.
     */
    private CodeFragmentV2 target;

    /**
     * Each of these holds a clickable view only so unbind can remove its listener; nothing else
     * here uses it.
     */
    private View view2131296661;
    private View view2131296957;
    private View view2131296904;
    private View view2131297011;
    private View view2131296976;
    private View view2131297029;
    private View view2131296505;

    @UiThread
    public CodeFragmentV2_ViewBinding(final CodeFragmentV2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // a layout missing any bound view breaks at bind time rather than later, at a click.
        view = Utils.findRequiredView(source, R.id.img_qrCode, "field 'imgQRCode' and method 'onClick'");
        target.imgQRCode = Utils.castView(view, R.id.img_qrCode, "field 'imgQRCode'", ImageView.class);
        view2131296661 = view;
        // Every listener passes the clicked view to the same onClick, which must tell the views
        // apart by id; the debouncing base drops a second click that arrives before its posted
        // re-enable runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh_qrCode, "field 'txtRefreshCode' and method 'onClick'");
        target.txtRefreshCode = Utils.castView(view, R.id.refresh_qrCode, "field 'txtRefreshCode'", TextView.class);
        view2131296957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two tips are only looked up as text views and get no listener.
        target.paymentTip = Utils.findRequiredViewAsType(source, R.id.payment_tip, "field 'paymentTip'", TextView.class);
        target.paymentTip2 = Utils.findRequiredViewAsType(source, R.id.payment_tip2, "field 'paymentTip2'", TextView.class);

        // payment is kept as a plain View with no cast, so any widget type in the layout is
        // accepted.
        view = Utils.findRequiredView(source, R.id.payment, "field 'payment' and method 'onClick'");

        target.payment = view;
        view2131296904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.selectCity = Utils.findRequiredViewAsType(source, R.id.select_city, "field 'selectCity'", TextView.class);
        // The last four views are click targets only; the fragment has no field for them.
        view = Utils.findRequiredView(source, R.id.rl_ride_record, "method 'onClick'");
        view2131297011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_assistance, "method 'onClick'");
        view2131296976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onClick'");
        view2131297029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.doubt, "method 'onClick'");
        view2131296505 = view;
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
        CodeFragmentV2 target = this.target;
        // Clearing target before the fields makes a second unbind call throw instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgQRCode = null;
        target.txtRefreshCode = null;
        target.paymentTip = null;
        target.paymentTip2 = null;
        target.payment = null;
        target.selectCity = null;
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131296904.setOnClickListener(null);
        view2131296904 = null;
        view2131297011.setOnClickListener(null);
        view2131297011 = null;
        view2131296976.setOnClickListener(null);
        view2131296976 = null;
        view2131297029.setOnClickListener(null);
        view2131297029 = null;
        view2131296505.setOnClickListener(null);
        view2131296505 = null;
    }


}
