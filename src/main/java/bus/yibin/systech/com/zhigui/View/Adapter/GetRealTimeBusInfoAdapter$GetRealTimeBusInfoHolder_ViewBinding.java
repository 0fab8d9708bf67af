/*
 * Finds the connector lines, dot, index and name texts, location pin and two bus-marker images of
 * a station row, and stores them in the holder's fields. unbind sets all eight fields back to
 * null. The constructor must run first, and unbind may run only once, because a second call finds
 * target null and throws.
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

public class GetRealTimeBusInfoAdapter$GetRealTimeBusInfoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run.
   */
  private GetRealTimeBusInfoAdapter.GetRealTimeBusInfoHolder target;

  @UiThread
  public GetRealTimeBusInfoAdapter$GetRealTimeBusInfoHolder_ViewBinding(
      GetRealTimeBusInfoAdapter.GetRealTimeBusInfoHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type. The holder's ImageView and TextView field types must therefore match the
    // layout.
    target.imgLineOne = Utils.findRequiredViewAsType(source, R.id.img_line_one, "field 'imgLineOne'", ImageView.class);
    target.imgLineTwo = Utils.findRequiredViewAsType(source, R.id.img_line_two, "field 'imgLineTwo'", ImageView.class);
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_dot, "field 'imgDot'", ImageView.class);
    target.ttStationIndex = Utils.findRequiredViewAsType(source, R.id.tt_station_index, "field 'ttStationIndex'", TextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.ttStationName = Utils.findRequiredViewAsType(source, R.id.tt_station_name, "field 'ttStationName'", TextView.class);
    // The two bus-marker images are looked up like the rest. The adapter only changes their
    // visibility.
    target.imgCardHead = Utils.findRequiredViewAsType(source, R.id.img_card_head, "field 'imgCardHead'", ImageView.class);
    target.imgCardMiddle = Utils.findRequiredViewAsType(source, R.id.img_card_middle, "field 'imgCardMiddle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetRealTimeBusInfoAdapter.GetRealTimeBusInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the null check above rejects any repeated unbind.
    this.target = null;

    target.imgLineOne = null;
    target.imgLineTwo = null;
    target.imgDot = null;
    target.ttStationIndex = null;
    target.imgLocation = null;
    target.ttStationName = null;
    target.imgCardHead = null;
    target.imgCardMiddle = null;
  }
}
