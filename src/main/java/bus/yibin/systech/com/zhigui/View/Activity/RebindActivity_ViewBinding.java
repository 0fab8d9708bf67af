/*
 * Connects RebindActivity to its layout. Two text inputs are found and stored in the activity's
 * fields. Three views get debouncing click listeners that forward to target.onClick, and one of
 * them is also stored as validationCode. unbind clears the three fields and the listeners and may
 * be called only once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RebindActivity_ViewBinding implements Unbinder {
  private RebindActivity target;

  private View viewValidationCode;

  private View viewBack;

  private View viewNext;

  @UiThread
  public RebindActivity_ViewBinding(final RebindActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, 2131296544, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, 2131296533, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, 2131297263, "field 'validationCode' and method 'onClick'");
    // The same view is both a field and a click target, so it is looked up once and then cast. The
    // cast fails at bind time if the view is not a TextView.
    target.validationCode = Utils.castView(view, 2131297263, "field 'validationCode'", TextView.class);
    viewValidationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296330, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296360, "method 'onClick'");
    viewNext = view;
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
    RebindActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.validationCode = null;

    viewValidationCode.setOnClickListener(null);
    viewValidationCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
