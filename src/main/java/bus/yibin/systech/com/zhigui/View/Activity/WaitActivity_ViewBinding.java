/*
 * Assigns WaitActivity's wait button and back view by ID without adding listeners, which the
 * activity sets itself.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WaitActivity_ViewBinding implements Unbinder {
  private WaitActivity target;

  @UiThread
  public WaitActivity_ViewBinding(WaitActivity target, View source) {
    this.target = target;

    target.waitBt = Utils.findRequiredViewAsType(source, R.id.waitBt, "field 'waitBt'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitActivity target = this.target;
    // target is cleared on the first call, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waitBt = null;
    target.back = null;
  }
}
