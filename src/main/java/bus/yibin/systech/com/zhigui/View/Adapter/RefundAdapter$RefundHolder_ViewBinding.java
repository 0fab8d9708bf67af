/*
 * Connects the six view fields of a RefundAdapter.RefundHolder to the views of one inflated refund
 * row, and disconnects them on unbind. The constructor reads each id from source into the holder.
 * unbind clears the stored holder, then nulls each field it set, which makes a second unbind
 * detectable.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RefundAdapter$RefundHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; null afterwards means unbind has already run.
   */
  private RefundAdapter.RefundHolder holder;

  @UiThread
  public RefundAdapter$RefundHolder_ViewBinding(RefundAdapter.RefundHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not of
    // the given class.
    holder.rlRefund = Utils.findRequiredViewAsType(source, R.id.rl_refund, "field 'rlRefund'", RelativeLayout.class);
    holder.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    holder.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    holder.textState = Utils.findRequiredViewAsType(source, R.id.text_state, "field 'textState'", TextView.class);
    holder.textLastMonth = Utils.findRequiredViewAsType(source, R.id.text_last_month, "field 'textLastMonth'", TextView.class);
    holder.ttCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tt_current_month, "field 'ttCurrentMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundAdapter.RefundHolder holder = this.holder;
    // Repeat unbinds fail here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.rlRefund = null;
    holder.textAmount = null;
    holder.textTime = null;
    holder.textState = null;
    holder.textLastMonth = null;
    holder.ttCurrentMonth = null;
  }
}
