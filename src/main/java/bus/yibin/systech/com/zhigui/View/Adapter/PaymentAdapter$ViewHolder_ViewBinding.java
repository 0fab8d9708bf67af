/*
 * Connects the six view fields of a PaymentAdapter.ViewHolder to the views of one inflated
 * payment-way row, and disconnects them on unbind. The constructor looks up each id under source
 * and stores the view on the holder. unbind nulls the same fields so the holder stops referencing
 * the row.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value here means the bindings
   * are already cleared.
   */
  private PaymentAdapter.ViewHolder holder;

  @UiThread
  public PaymentAdapter$ViewHolder_ViewBinding(PaymentAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the row or the
    // view is not a TextView.
    holder.payWayName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payWayName'", TextView.class);
    holder.line = Utils.findRequiredView(source, R.id.payway_divide, "field 'line'");
    holder.details = Utils.findRequiredViewAsType(source, R.id.payway_credit, "field 'details'", TextView.class);
    holder.decoration = Utils.findRequiredViewAsType(source, R.id.payway_card, "field 'decoration'", ImageView.class);
    holder.borders = Utils.findRequiredView(source, R.id.borders, "field 'borders'");
    holder.paymentIcon = Utils.findRequiredViewAsType(source, R.id.payway_logo, "field 'paymentIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.ViewHolder holder = this.holder;
    // A second unbind on the same binding fails here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.payWayName = null;
    holder.line = null;
    holder.details = null;
    holder.decoration = null;
    holder.borders = null;
    holder.paymentIcon = null;
  }
}
