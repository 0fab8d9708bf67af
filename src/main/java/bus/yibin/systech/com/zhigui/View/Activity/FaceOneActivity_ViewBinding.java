/*
 * Connects FaceOneActivity to its layout. The constructor finds the agreement text and icon and
 * assigns them to the activity's fields. It also attaches click listeners to the icon, back and
 * start views that forward to FaceOneActivity.onClick. The three view fields keep those views so
 * unbind can detach the listeners and drop every reference, after which the binding cannot be
 * reused.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceOneActivity_ViewBinding implements Unbinder {
    private FaceOneActivity target;

    private View view2131296608;
    private View view2131296330;
    private View view2131296358;

    @UiThread
    public FaceOneActivity_ViewBinding(final FaceOneActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with the quoted description if the layout lacks the view.
        target.ttAgreement = Utils.findRequiredViewAsType(source, R.id.tt_agreement, "field 'ttAgreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_agreement, "field 'imgAgreement' and method 'onClick'");
        target.imgAgreement = Utils.castView(view, R.id.img_agreement, "field 'imgAgreement'", ImageView.class);
        view2131296608 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, so one tap gives one onClick.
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
        view = Utils.findRequiredView(source, R.id.btn_start, "method 'onClick'");
        view2131296358 = view;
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
        FaceOneActivity target = this.target;
        // A second unbind is rejected, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttAgreement = null;
        target.imgAgreement = null;

        // Listeners are removed so the views stop holding on to the activity.
        view2131296608.setOnClickListener(null);
        view2131296608 = null;
        view2131296330.setOnClickListener(null);
        view2131296330 = null;
        view2131296358.setOnClickListener(null);
        view2131296358 = null;
    }
}
