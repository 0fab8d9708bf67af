/*
 * Wires an AddTitleMange screen to its layout. The constructor looks up nine views in the source
 * view and stores them in the target's fields. It also attaches click listeners to the back and
 * submit buttons, and both forward to target.onClick. unbind reverses this by nulling those fields
 * and detaching the listeners. It can run only once, because a second call finds target null and
 * throws.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import bus.yibin.systech.com.zhigui.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddTitleMange_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already released.
   */
  private AddTitleMange target;

  /**
   * Holds the btn_back view, despite its name, so unbind can remove its listener.
   */
  private View btnCheck;

  /**
   * Holds the btn_submit view, kept only for detaching its listener in unbind.
   */
  private View btnNowInvoice;

  @UiThread
  public AddTitleMange_ViewBinding(final AddTitleMange target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted text names the field in that error.
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rb_business, "field 'rbBusiness'", RadioButton.class);
    target.rbIndividual = Utils.findRequiredViewAsType(source, R.id.rb_individual, "field 'rbIndividual'", RadioButton.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_CompName, "field 'etCompanyName'", EditText.class);
    target.etTax = Utils.findRequiredViewAsType(source, R.id.et_tax, "field 'etTax'", EditText.class);
    target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_tax, "field 'rlTax'", RelativeLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.listCompany = Utils.findRequiredViewAsType(source, R.id.list_company, "field 'listCompany'", ListView.class);
    // Both buttons call the same onClick, so the target must tell them apart by the view id it
    // receives.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnCheck = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnNowInvoice = view;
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
    AddTitleMange target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.rbBusiness = null;
    target.rbIndividual = null;
    target.etCompanyName = null;
    target.etTax = null;
    target.rlTax = null;
    target.etEmail = null;
    target.etPhone = null;
    target.checkBox = null;
    target.listCompany = null;

    // Detaching the listeners drops the anonymous classes' references to the old target.
    btnCheck.setOnClickListener(null);
    btnCheck = null;
    btnNowInvoice.setOnClickListener(null);
    btnNowInvoice = null;
  }
}
