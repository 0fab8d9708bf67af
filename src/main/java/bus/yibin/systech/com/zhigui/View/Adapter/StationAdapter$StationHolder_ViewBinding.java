/*
 * Binds the ttStation text view of a StationAdapter.StationHolder from the tt_station id, throwing
 * if it is missing or not a TextView; unbind clears the target and the field, and a second call
 * throws IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StationAdapter$StationHolder_ViewBinding implements Unbinder {
  private StationAdapter.StationHolder target;

  @UiThread
  public StationAdapter$StationHolder_ViewBinding(StationAdapter.StationHolder target,
      View source) {
    this.target = target;

    target.ttStation = Utils.findRequiredViewAsType(source, R.id.tt_station, "field 'ttStation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationAdapter.StationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttStation = null;
  }
}
