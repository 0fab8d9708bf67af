/*
 * Copies five row views of a FarAdapter holder from the inflated row layout into the holder's
 * fields, and sets those fields back to null on unbind so the holder stops referencing the views.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FarAdapter$FarHolder_ViewBinding implements Unbinder {
  private FarAdapter.FarHolder target;

  @UiThread
  public FarAdapter$FarHolder_ViewBinding(FarAdapter.FarHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type; notArrivingGroup is kept as a plain View.
    target.ttMin = Utils.findRequiredViewAsType(source, R.id.tt_min, "field 'ttMin'", TextView.class);
    target.ttFar = Utils.findRequiredViewAsType(source, R.id.tt_far, "field 'ttFar'", TextView.class);
    target.remind = Utils.findRequiredViewAsType(source, R.id.tt_remind, "field 'remind'", TextView.class);
    target.notArrivingGroup = Utils.findRequiredView(source, R.id.not_arriving_group, "field 'notArrivingGroup'");
    target.arriveTip = Utils.findRequiredViewAsType(source, R.id.arrive_tip, "field 'arriveTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarAdapter.FarHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttMin = null;
    target.ttFar = null;
    target.remind = null;
    target.notArrivingGroup = null;
    target.arriveTip = null;
  }
}
