/*
 * Connects the wait screen's four text views from the inflated layout to the activity's fields,
 * and clears them again on unbind.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SuperSimOperationWaitActivity_ViewBinding implements Unbinder {
  private SuperSimOperationWaitActivity target;

  @UiThread
  public SuperSimOperationWaitActivity_ViewBinding(SuperSimOperationWaitActivity target,
      View source) {
    this.target = target;

    // Each lookup is required and typed as TextView, so a missing or differently typed view fails
    // here instead of leaving a null field.
    target.back = Utils.findRequiredViewAsType(source, 2131296330, "field 'back'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, 2131297514, "field 'content'", TextView.class);
    target.timeContent = Utils.findRequiredViewAsType(source, 2131297272, "field 'timeContent'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, 2131297515, "field 'tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperSimOperationWaitActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.content = null;
    target.timeContent = null;
    target.tip = null;
  }
}
