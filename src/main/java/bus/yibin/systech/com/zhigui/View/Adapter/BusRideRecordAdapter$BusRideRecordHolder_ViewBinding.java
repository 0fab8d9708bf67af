/*
 * Fills a BusRideRecordHolder's view fields by looking up each ID in the row view, and clears them
 * on unbind. Utils.findRequiredViewAsType fails when a view is missing or has the wrong type, and
 * its message names the field. unbind works only once; a second call throws IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BusRideRecordAdapter$BusRideRecordHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private BusRideRecordAdapter.BusRideRecordHolder target;

  @UiThread
  public BusRideRecordAdapter$BusRideRecordHolder_ViewBinding(
      BusRideRecordAdapter.BusRideRecordHolder target, View source) {
    this.target = target;

    target.textStart = Utils.findRequiredViewAsType(source, R.id.textStart, "field 'textStart'", TextView.class);
    target.ttTradeType = Utils.findRequiredViewAsType(source, R.id.tt_tradeType, "field 'ttTradeType'", TextView.class);
    target.ttPayTime = Utils.findRequiredViewAsType(source, R.id.tt_payTime, "field 'ttPayTime'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.textAmount, "field 'textAmount'", TextView.class);
    target.lin_out = Utils.findRequiredViewAsType(source, R.id.lin_out, "field 'lin_out'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusRideRecordAdapter.BusRideRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.textStart = null;
    target.ttTradeType = null;
    target.ttPayTime = null;
    target.rl1 = null;
    target.rl2 = null;
    target.textAmount = null;
    target.lin_out = null;
  }
}
