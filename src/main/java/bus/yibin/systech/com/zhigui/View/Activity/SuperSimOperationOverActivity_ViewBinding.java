/*
 * Binds the five view fields of SuperSimOperationOverActivity to layout views by id; the
 * constructor throws if any id is missing. unbind, allowed once, sets those fields back to null.
 * No click listeners are attached here, because the activity sets its own back listeners.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SuperSimOperationOverActivity_ViewBinding implements Unbinder {
  private SuperSimOperationOverActivity target;

  @UiThread
  public SuperSimOperationOverActivity_ViewBinding(SuperSimOperationOverActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.im_back_arrow, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", ImageView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.back2 = Utils.findRequiredViewAsType(source, R.id.back2, "field 'back2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperSimOperationOverActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.avl = null;
    target.tip = null;
    target.back2 = null;
  }
}
