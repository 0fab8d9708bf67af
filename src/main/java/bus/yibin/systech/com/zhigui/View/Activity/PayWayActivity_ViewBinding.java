/*
 * Looks up the three views of PayWayActivity by id and writes them into its fields.
 * findRequiredViewAsType fails if a view is missing or of the wrong type. unbind nulls those
 * fields again and can be called only once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayWayActivity_ViewBinding implements Unbinder {
  private PayWayActivity target;

  @UiThread
  public PayWayActivity_ViewBinding(PayWayActivity target, View source) {
    this.target = target;

    target.draggingControl = Utils.findRequiredViewAsType(source, R.id.drag_buttom, "field 'draggingControl'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.payWayList = Utils.findRequiredViewAsType(source, R.id.pay_way_list, "field 'payWayList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.draggingControl = null;
    target.back = null;
    target.payWayList = null;
  }
}
