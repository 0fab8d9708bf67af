/*
 * Binds the ttStation text view and the imageLayout container of a
 * StationNameAdapter.StationNameHolder by id, throwing with the field name if a view is missing or
 * of another class. unbind clears the holder reference and then both fields, and throws
 * IllegalStateException if called again.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StationNameAdapter$StationNameHolder_ViewBinding implements Unbinder {
  private StationNameAdapter.StationNameHolder target;

  @UiThread
  public StationNameAdapter$StationNameHolder_ViewBinding(StationNameAdapter.StationNameHolder target,
      View source) {
    this.target = target;

    target.ttStation = Utils.findRequiredViewAsType(source, R.id.tt_station, "field 'ttStation'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationNameAdapter.StationNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttStation = null;
    target.imageLayout = null;
  }
}
