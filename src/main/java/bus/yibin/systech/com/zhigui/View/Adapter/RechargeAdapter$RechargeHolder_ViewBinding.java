/*
 * Connects the seven view fields of a RechargeAdapter.RechargeHolder to the views of one inflated
 * recharge row, and disconnects them on unbind. The constructor looks up each id under source and
 * stores the typed view on the holder. unbind drops the holder reference first and then nulls
 * every field, so the row's views are no longer reachable through the holder.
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

public class RechargeAdapter$RechargeHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind relies on this to detect a repeat
   * call.
   */
  private RechargeAdapter.RechargeHolder holder;

  @UiThread
  public RechargeAdapter$RechargeHolder_ViewBinding(RechargeAdapter.RechargeHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    // Note that the field presentedAmountTip is bound to the view with id tt_status.
    holder.rlRecharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    holder.textSource = Utils.findRequiredViewAsType(source, R.id.text_source, "field 'textSource'", TextView.class);
    holder.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    holder.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    holder.textLastMonth = Utils.findRequiredViewAsType(source, R.id.text_last_month, "field 'textLastMonth'", TextView.class);
    holder.ttCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tt_current_month, "field 'ttCurrentMonth'", TextView.class);
    holder.presentedAmountTip = Utils.findRequiredViewAsType(source, R.id.tt_status, "field 'presentedAmountTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.RechargeHolder holder = this.holder;
    // A second unbind fails here instead of nulling the fields again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.rlRecharge = null;
    holder.textSource = null;
    holder.textAmount = null;
    holder.textTime = null;
    holder.textLastMonth = null;
    holder.ttCurrentMonth = null;
    holder.presentedAmountTip = null;
  }
}
