/*
 * Connects EditMangeActivity's annotated fields to views in its layout and sends clicks on the
 * submit and back views to the activity's onClick. The constructor fills every field and attaches
 * the listeners. unbind then nulls those fields and detaches the listeners, and it can run only
 * once per binding.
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

public class EditMangeActivity_ViewBinding implements Unbinder {
  private EditMangeActivity target;

  private View submitView;

  private View backView;

  @UiThread
  public EditMangeActivity_ViewBinding(final EditMangeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is of another class; the quoted text
    // names the field in that error.
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rb_buiness, "field 'rbBusiness'", RadioButton.class);
    target.rbIndividual = Utils.findRequiredViewAsType(source, R.id.rb_individual, "field 'rbIndividual'", RadioButton.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etTax = Utils.findRequiredViewAsType(source, R.id.et_tax, "field 'etTax'", EditText.class);
    target.rlTax = Utils.findRequiredViewAsType(source, R.id.rl_tax, "field 'rlTax'", RelativeLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.listCompany = Utils.findRequiredViewAsType(source, R.id.lv_company, "field 'listCompany'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tt_submit, "method 'onClick'");
    // The clicked views are kept only so unbind can remove their listeners.
    submitView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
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
    EditMangeActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listeners drops their references to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
