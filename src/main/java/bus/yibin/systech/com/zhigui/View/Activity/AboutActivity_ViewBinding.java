/*
 * Connects AboutActivity's layout to its fields and click handler, and undoes that on unbind. The
 * constructor looks up three TextViews by id and puts them in the activity's fields. It attaches a
 * DebouncingOnClickListener that forwards to target.onClick to each of six rows. Each row is also
 * kept in a field so unbind can detach its listener. The lookups are required ones, so a layout
 * missing any of these ids fails in the constructor rather than at first use.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * These are kept only so unbind can clear their listeners; the activity itself holds no
     * reference to the rows.
     */
    private View viewBack;
    private View viewAgreement;
    private View viewServiceLine;
    private View viewHotline;
    private View viewWechat;
    private View viewPrivacy;

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.textVersion = Utils.findRequiredViewAsType(source, R.id.textVersion, "field 'textVersion'", TextView.class);
        target.ttPhone = Utils.findRequiredViewAsType(source, R.id.tt_phone, "field 'ttPhone'", TextView.class);
        target.ttWechat = Utils.findRequiredViewAsType(source, R.id.tt_wechat, "field 'ttWechat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
        // The debouncing listener drops a click that follows another too closely. A click that
        // passes is forwarded to onClick, whose switch on the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Every row goes through the same onClick, so adding a row means adding its id here, a
        // field for unbind, and a case in the activity's switch.
        view = Utils.findRequiredView(source, R.id.special_agreement_lay, "method 'onClick'");
        viewAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_line_lay, "method 'onClick'");
        viewServiceLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hotline_phone_lay, "method 'onClick'");
        viewHotline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_lay, "method 'onClick'");
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.special_privacy_lay, "method 'onClick'");
        viewPrivacy = view;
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
        AboutActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be undone only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity fields and the row listeners drops the references between the
        // views and the activity.
        target.textVersion = null;
        target.ttPhone = null;
        target.ttWechat = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
        viewServiceLine.setOnClickListener(null);
        viewServiceLine = null;
        viewHotline.setOnClickListener(null);
        viewHotline = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
    }
}
