/*
 * Connects thirteen clickable views of a RideAssistanceActivity layout to the activity's single
 * onClick and undoes that on unbind. The constructor looks up each id in turn and keeps the found
 * view in its own field. It then installs a debouncing listener that forwards the clicked view, so
 * the activity can tell the views apart by id. unbind may run at most once, and afterwards the
 * activity reference and every kept view are dropped.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RideAssistanceActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the bindings as released and makes a second unbind
     * throw.
     */
    private RideAssistanceActivity target;

    /**
     * Each view field exists only so unbind can reach the same view again to clear its listener;
     * nothing else reads them.
     */
    private View backView;

    private View registerView;

    private View passwordView;

    private View certView;

    private View lineQueryView;

    private View qrcodeView;

    private View faceView;

    /**
     * Bound to item_extra like the others, so that id must be present in the layout or binding
     * fails.
     */
    private View extraView;

    private View rechargeView;

    private View consumeView;

    private View refundView;

    private View payMethodView;

    private View billView;

    @UiThread
    public RideAssistanceActivity_ViewBinding(final RideAssistanceActivity target, View source) {
        this.target = target;

        // One local is reused for every lookup. The field assignment right after each lookup is
        // what keeps the view for unbind.
        View view;
        // Lookups run in this order and the first missing id throws. In that case no binding
        // object is returned, so later views stay unbound and there is nothing to unbind.
        view = Utils.findRequiredView(source, R.id.ci_back, "method 'onClick'");
        backView = view;
        // Each listener forwards the view it was set on rather than a fixed id, so the switch in
        // onClick decides the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_register, "method 'onClick'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This order differs from the field declarations and the annotation list, but it has no
        // effect because each view gets its own listener.
        view = Utils.findRequiredView(source, R.id.item_password, "method 'onClick'");
        passwordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_cert, "method 'onClick'");
        certView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_line_query, "method 'onClick'");
        lineQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_qrcode, "method 'onClick'");
        qrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_face, "method 'onClick'");
        faceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_extra, "method 'onClick'");
        extraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_recharge, "method 'onClick'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_consume, "method 'onClick'");
        consumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_refund, "method 'onClick'");
        refundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_pay_method, "method 'onClick'");
        payMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_bill, "method 'onClick'");
        billView = view;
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
        // Checked first so a repeated unbind fails before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener stops the view from holding the activity through the anonymous
        // listener, which captures target.
        backView.setOnClickListener(null);
        // Nulling the field after clearing its listener means this object holds no views once
        // unbind returns.
        backView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        passwordView.setOnClickListener(null);
        passwordView = null;
        certView.setOnClickListener(null);
        certView = null;
        lineQueryView.setOnClickListener(null);
        lineQueryView = null;
        qrcodeView.setOnClickListener(null);
        qrcodeView = null;
        faceView.setOnClickListener(null);
        faceView = null;
        extraView.setOnClickListener(null);
        extraView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        consumeView.setOnClickListener(null);
        consumeView = null;
        refundView.setOnClickListener(null);
        refundView = null;
        payMethodView.setOnClickListener(null);
        payMethodView = null;
        billView.setOnClickListener(null);
        billView = null;
    }
}
