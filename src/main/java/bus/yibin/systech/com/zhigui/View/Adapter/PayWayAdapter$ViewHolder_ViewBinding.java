/*
 * Binds and releases the six views of a payment-method row holder. Four of them are looked up with
 * an exact view type, while line and borders are taken as plain Views. Each lookup fails if its id
 * is absent from the row. unbind nulls all six fields and throws if the holder was already
 * released.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is the signal that the bindings were already cleared.
   */
  private PayWayAdapter.ViewHolder target;

  @UiThread
  public PayWayAdapter$ViewHolder_ViewBinding(PayWayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.payWayName = Utils.findRequiredViewAsType(source, 2131296901, "field 'payWayName'", TextView.class);
    target.line = Utils.findRequiredView(source, 2131296874, "field 'line'");
    target.details = Utils.findRequiredViewAsType(source, 2131296879, "field 'details'", TextView.class);
    target.decoration = Utils.findRequiredViewAsType(source, 2131296459, "field 'decoration'", ImageView.class);
    target.detailsImg = Utils.findRequiredViewAsType(source, 2131296473, "field 'detailsImg'", ImageView.class);
    target.borders = Utils.findRequiredView(source, 2131296347, "field 'borders'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payWayName = null;
    target.line = null;
    target.details = null;
    target.decoration = null;
    target.detailsImg = null;
    target.borders = null;
  }
}
