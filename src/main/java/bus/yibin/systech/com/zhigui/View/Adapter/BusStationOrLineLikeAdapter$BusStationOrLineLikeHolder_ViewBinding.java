/*
 * Fills a BusStationOrLineLikeHolder's line-name, station and result-row views by looking up each
 * ID in the row view, and clears them on unbind. A missing view or one of the wrong type fails the
 * lookup, and the message names the field. A second unbind throws IllegalStateException.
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

public class BusStationOrLineLikeAdapter$BusStationOrLineLikeHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null once unbind has run.
   */
  private BusStationOrLineLikeAdapter.BusStationOrLineLikeHolder target;

  @UiThread
  public BusStationOrLineLikeAdapter$BusStationOrLineLikeHolder_ViewBinding(
      BusStationOrLineLikeAdapter.BusStationOrLineLikeHolder target, View source) {
    this.target = target;

    target.tt_lineName = Utils.findRequiredViewAsType(source, R.id.tt_lineName, "field 'tt_lineName'", TextView.class);
    target.tt_station = Utils.findRequiredViewAsType(source, R.id.tt_station, "field 'tt_station'", TextView.class);
    target.rl_result = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rl_result'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusStationOrLineLikeAdapter.BusStationOrLineLikeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tt_lineName = null;
    target.tt_station = null;
    target.rl_result = null;
  }
}
