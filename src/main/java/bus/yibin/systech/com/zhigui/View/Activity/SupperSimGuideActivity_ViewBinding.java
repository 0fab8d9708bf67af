/*
 * Links the guide screen's open button and back text view to the activity's fields, and clears
 * both fields on unbind.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SupperSimGuideActivity_ViewBinding implements Unbinder {
  private SupperSimGuideActivity target;

  @UiThread
  public SupperSimGuideActivity_ViewBinding(SupperSimGuideActivity target, View source) {
    this.target = target;

    target.guideBu = Utils.findRequiredViewAsType(source, 2131296583, "field 'guideBu'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, 2131296330, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupperSimGuideActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideBu = null;
    target.back = null;
  }
}
