/*
 * Wires OffLineRebindActivity's five annotated view fields by looking each id up in the given root
 * view and casting it to the field's type. unbind nulls those fields and drops the target, so a
 * second unbind throws IllegalStateException instead of running twice.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OffLineRebindActivity_ViewBinding implements Unbinder {
  private OffLineRebindActivity target;

  @UiThread
  public OffLineRebindActivity_ViewBinding(OffLineRebindActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.validationCode = Utils.findRequiredViewAsType(source, R.id.validation_code, "field 'validationCode'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffLineRebindActivity target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.validationCode = null;
    target.back = null;
    target.confirm = null;
  }
}
