/*
 * Connects the four view fields of a RideMethodHolder to child views of its row, and later clears
 * them. The constructor looks up each view by id. The lookup fails if a view is absent or has the
 * wrong type. unbind nulls the fields again.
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

public class RideMethodAdapter$RideMethodHolder_ViewBinding implements Unbinder {
  private RideMethodAdapter.RideMethodHolder target;

  @UiThread
  public RideMethodAdapter$RideMethodHolder_ViewBinding(RideMethodAdapter.RideMethodHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error message when the view with this id cannot be
    // found.
    target.imgDot = Utils.findRequiredViewAsType(source, R.id.img_dot, "field 'imgDot'", ImageView.class);
    target.ttStation = Utils.findRequiredViewAsType(source, R.id.tt_station, "field 'ttStation'", TextView.class);
    target.ttDirection = Utils.findRequiredViewAsType(source, R.id.tt_direction, "field 'ttDirection'", TextView.class);
    target.vBar = Utils.findRequiredView(source, R.id.v_bar, "field 'vBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RideMethodAdapter.RideMethodHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDot = null;
    target.ttStation = null;
    target.ttDirection = null;
    target.vBar = null;
  }
}
