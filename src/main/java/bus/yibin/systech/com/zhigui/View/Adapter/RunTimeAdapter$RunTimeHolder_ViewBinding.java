/*
 * Binds the ttRunTime text view of a RunTimeAdapter.RunTimeHolder from the tv_runtime id, throwing
 * if it is missing or not a TextView; unbind clears the target and the field, and a second call
 * throws IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RunTimeAdapter$RunTimeHolder_ViewBinding implements Unbinder {
  private RunTimeAdapter.RunTimeHolder target;

  @UiThread
  public RunTimeAdapter$RunTimeHolder_ViewBinding(RunTimeAdapter.RunTimeHolder target,
      View source) {
    this.target = target;

    target.ttRunTime = Utils.findRequiredViewAsType(source, R.id.tv_runtime, "field 'ttRunTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunTimeAdapter.RunTimeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttRunTime = null;
  }
}
