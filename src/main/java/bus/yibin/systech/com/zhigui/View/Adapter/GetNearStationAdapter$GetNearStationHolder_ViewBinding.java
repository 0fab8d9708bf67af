/*
 * Finds the four text views of a nearby-station row inside the row's root view and stores them in
 * the holder's fields, then sets those fields back to null in unbind. The constructor fills the
 * holder. unbind may run only once per instance, because a second call finds target null and
 * throws.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GetNearStationAdapter$GetNearStationHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run.
   */
  private GetNearStationAdapter.GetNearStationHolder target;

  @UiThread
  public GetNearStationAdapter$GetNearStationHolder_ViewBinding(
      GetNearStationAdapter.GetNearStationHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the row
    // or the view is not a TextView, so the layout and the holder must stay in step.
    target.ttLineName = Utils.findRequiredViewAsType(source, R.id.tt_line_name, "field 'ttLineName'", TextView.class);
    target.ttToStation = Utils.findRequiredViewAsType(source, R.id.tt_to_station, "field 'ttToStation'", TextView.class);
    target.ttFaraway = Utils.findRequiredViewAsType(source, R.id.tt_faraway, "field 'ttFaraway'", TextView.class);
    target.ttDistance = Utils.findRequiredViewAsType(source, R.id.tt_distance, "field 'ttDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetNearStationAdapter.GetNearStationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the null check above rejects any repeated unbind.
    this.target = null;

    target.ttLineName = null;
    target.ttToStation = null;
    target.ttFaraway = null;
    target.ttDistance = null;
  }
}
