/*
 * Connects RechargeActivity to its inflated layout. The constructor injects rechargeLayer and
 * gives eight views a debounced click listener that forwards to the activity's onClick. Each of
 * those views is kept so unbind can detach its listener and drop the references. A second unbind
 * call throws.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.other.RechargeBuBacManageLayer;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * target is the activity that receives the injected field and every click; unbind sets it to null.
 */
public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    /**
     * These click views are kept only so unbind can remove their listeners. Dispatch does not use
     * them, since onClick branches on the view id.
     */
    private View  clickTarget2;
    private View  clickTarget4;
    private View  clickTarget7;
    private View  clickTarget3;
    private View  clickTarget5;
    private View  clickTarget6;
    private View  clickTarget8;
    private View  clickTarget9;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or is not a
        // RechargeBuBacManageLayer, so a layout mismatch fails here rather than later as a null
        // field.
        target.rechargeLayer = Utils.findRequiredViewAsType(source, R.id.rv_cz_special, "field 'rechargeLayer'", RechargeBuBacManageLayer.class);

        claimClickTargets(source);
    }

    private void claimClickTargets(View source) {
        // Each listener below calls the same target.onClick with the tapped view, leaving the
        // activity to branch on its id; a missing view makes findRequiredView throw.
        View ibtBackView = Utils.findRequiredView(source, R.id.ibt_back, "method 'onClick'");
        clickTarget2 = ibtBackView;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled
        // the previous one, across all such listeners, so a double tap on the pay button acts
        // once.
        ibtBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View fanliRecordView = Utils.findRequiredView(source, R.id.ll_other_money_button, "method 'onClick'");
        clickTarget4 = fanliRecordView;
        fanliRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View submitRechargeView = Utils.findRequiredView(source, R.id.bt, "method 'onClick'");
        clickTarget7 = submitRechargeView;
        submitRechargeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View lableView = Utils.findRequiredView(source, R.id.rv, "method 'onClick'");
        clickTarget3 = lableView;
        lableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View othermoneyButtonView = Utils.findRequiredView(source, R.id.ll_cz_special, "method 'onClick'");
        clickTarget5 = othermoneyButtonView;
        othermoneyButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View rv_1View = Utils.findRequiredView(source, R.id.rv1, "method 'onClick'");
        clickTarget6 = rv_1View;
        rv_1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View tvView = Utils.findRequiredView(source, R.id.tv, "method 'onClick'");
        clickTarget8 = tvView;
        tvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View etInputView = Utils.findRequiredView(source, R.id.et_input, "method 'onClick'");
        clickTarget9 = etInputView;
        etInputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so any later unbind hits the IllegalStateException. The
        // injected field and every listener are then set to null, so the views no longer call back
        // into the activity.
        RechargeActivity oldBinding = target;
        if (oldBinding == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        oldBinding.rechargeLayer = null;

        clickTarget2.setOnClickListener(null);
        clickTarget2 = null;
        clickTarget4.setOnClickListener(null);
        clickTarget4 = null;
        clickTarget7.setOnClickListener(null);
        clickTarget7 = null;
        clickTarget3.setOnClickListener(null);
        clickTarget3 = null;
        clickTarget5.setOnClickListener(null);
        clickTarget5 = null;
        clickTarget6.setOnClickListener(null);
        clickTarget6 = null;
        clickTarget8.setOnClickListener(null);
        clickTarget8 = null;
        clickTarget9.setOnClickListener(null);
        clickTarget9 = null;
    }
}
