/*
 * Binds the view fields of a RideRecordAdapter.RideRecordHolder to views in a row layout and later
 * releases them. The constructor looks each field up by resource id under the given source view
 * through ButterKnife's findRequiredViewAsType, which throws if the id is absent or the view is
 * not of the expected class, naming the field in the message. unbind clears the stored target
 * first and then every field, and a second call throws IllegalStateException because the target is
 * already null.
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

public class RideRecordAdapter$RideRecordHolder_ViewBinding implements Unbinder {
  private RideRecordAdapter.RideRecordHolder target;

  @UiThread
  public RideRecordAdapter$RideRecordHolder_ViewBinding(RideRecordAdapter.RideRecordHolder target,
      View source) {
    this.target = target;

    // Field names do not always match the id, as textLineName is found under tv_astartTravelTime;
    // the quoted field string is what appears in any lookup error.
    target.textLineName = Utils.findRequiredViewAsType(source, R.id.tv_astartTravelTime, "field 'textLineName'", TextView.class);
    target.ttStartTime = Utils.findRequiredViewAsType(source, R.id.li_star_time, "field 'ttStartTime'", TextView.class);
    target.textStart = Utils.findRequiredViewAsType(source, R.id.out_startsite, "field 'textStart'", TextView.class);
    target.ttEndTime = Utils.findRequiredViewAsType(source, R.id.li_end_time, "field 'ttEndTime'", TextView.class);
    target.textEnd = Utils.findRequiredViewAsType(source, R.id.out_endsite, "field 'textEnd'", TextView.class);
    target.ttTradeType = Utils.findRequiredViewAsType(source, R.id.trade_type, "field 'ttTradeType'", TextView.class);
    target.ttPayTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'ttPayTime'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.out_amount, "field 'textAmount'", TextView.class);
    target.lin_out = Utils.findRequiredViewAsType(source, R.id.lin_out, "field 'lin_out'", LinearLayout.class);
    target.delayedDeductionTip = Utils.findRequiredViewAsType(source, R.id.delayed_deduction_tip, "field 'delayedDeductionTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideRecordAdapter.RideRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields is what makes a repeated unbind fail at
    // the check above.
    this.target = null;

    target.textLineName = null;
    target.ttStartTime = null;
    target.textStart = null;
    target.ttEndTime = null;
    target.textEnd = null;
    target.ttTradeType = null;
    target.ttPayTime = null;
    target.rl1 = null;
    target.rl2 = null;
    target.textAmount = null;
    target.lin_out = null;
    target.delayedDeductionTip = null;
  }
}
