/*
 * Binds the invoice screen's views: the constructor looks up each required view by id, casts it
 * into the activity's field, and wires the list link, submit and back views to the activity's
 * onClick through a debouncing click listener. The three click views are kept so unbind can detach
 * their listeners; unbind then clears every field and may run only once.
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

public class InvoiceOpenActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private InvoiceOpenActivity target;

  private View viewTtLiebiao;

  private View viewBtnSubmit;

  private View viewBtnBack;

  /**
   * A missing id or wrong view type fails here with the quoted description, so the layout must
   * contain every view looked up below.
   */
  @UiThread
  public InvoiceOpenActivity_ViewBinding(final InvoiceOpenActivity target, View source) {
    this.target = target;

    View view;
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rb_business, "field 'rbBusiness'", RadioButton.class);
    target.rbIndividual = Utils.findRequiredViewAsType(source, R.id.rb_individual, "field 'rbIndividual'", RadioButton.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_CompanyName, "field 'etCompanyName'", EditText.class);
    target.etTax = Utils.findRequiredViewAsType(source, R.id.et_Tax, "field 'etTax'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_Tax, "field 'rlTax'", RelativeLayout.class);
    target.ttTotalAmount = Utils.findRequiredViewAsType(source, R.id.tt_totalAmount, "field 'ttTotalAmount'", TextView.class);
    target.listCompany = Utils.findRequiredViewAsType(source, R.id.list_company, "field 'listCompany'", ListView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tt_Liebiao is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tt_Liebiao, "field 'ttLiebiao' and method 'onClick'");
    target.ttLiebiao = Utils.castView(view, R.id.tt_Liebiao, "field 'ttLiebiao'", TextView.class);
    viewTtLiebiao = view;
    // Every click view forwards to the activity's single onClick, which dispatches on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etremark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etremark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Back, "method 'onClick'");
    viewBtnBack = view;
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
    InvoiceOpenActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners removes the kept views' references to the activity captured by those
    // listeners.
    viewTtLiebiao.setOnClickListener(null);
    viewTtLiebiao = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
