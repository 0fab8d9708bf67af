/*
 * Binds InvoiceReDashedOpenActivity's views by id when ButterKnife binds the activity, and clears
 * them again in unbind. The constructor assigns each required view into the activity's
 * package-visible fields. Taps on tt_liebiao, tv_sure and back go to the activity's onClick
 * through DebouncingOnClickListener, which drops rapid repeat taps. The three clickable views are
 * kept so unbind can detach their listeners.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceReDashedOpenActivity_ViewBinding implements Unbinder {
    private InvoiceReDashedOpenActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View liebiaoView;
    private View sureView;
    private View backView;

    @UiThread
    public InvoiceReDashedOpenActivity_ViewBinding(final InvoiceReDashedOpenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when an id is missing from the layout or its view has
        // another type, so the layout must contain every id bound here.
        target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rb_business, "field 'rbBusiness'", RadioButton.class);
        target.rbIndividual = Utils.findRequiredViewAsType(source, R.id.rb_individual, "field 'rbIndividual'", RadioButton.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
        target.etTax = Utils.findRequiredViewAsType(source, R.id.et_tax, "field 'etTax'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_tax, "field 'rlTax'", RelativeLayout.class);
        target.ttTotalAmount = Utils.findRequiredViewAsType(source, R.id.tt_total_amount, "field 'ttTotalAmount'", TextView.class);
        target.listCompany = Utils.findRequiredViewAsType(source, R.id.listCompany, "field 'listCompany'", ListView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // tt_liebiao is both a bound field and a click target, so it is looked up once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.tt_liebiao, "field 'ttLiebiao' and method 'onClick'");
        target.ttLiebiao = Utils.castView(view, R.id.tt_liebiao, "field 'ttLiebiao'", TextView.class);
        liebiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etremark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etremark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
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
        InvoiceReDashedOpenActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to its views; the listeners removed below
        // stop taps from reaching onClick.
        target.rbBusiness = null;
        target.rbIndividual = null;
        target.etCompanyName = null;
        target.etTax = null;
        target.etEmail = null;
        target.rlTax = null;
        target.ttTotalAmount = null;
        target.listCompany = null;
        target.etPhone = null;
        target.ttLiebiao = null;
        target.etremark = null;

        liebiaoView.setOnClickListener(null);
        liebiaoView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
