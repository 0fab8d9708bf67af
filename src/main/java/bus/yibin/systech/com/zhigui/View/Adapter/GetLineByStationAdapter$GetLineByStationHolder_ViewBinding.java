/*
 * Finds the line-name TextView of a GetLineByStationAdapter row, stores it on the holder, and sets
 * it back to null on unbind.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GetLineByStationAdapter$GetLineByStationHolder_ViewBinding implements Unbinder {
  private GetLineByStationAdapter.GetLineByStationHolder target;

  @UiThread
  public GetLineByStationAdapter$GetLineByStationHolder_ViewBinding(
      GetLineByStationAdapter.GetLineByStationHolder target, View source) {
    this.target = target;

    // Throws if tt_linename is missing from the layout or is not a TextView.
    target.ttLineName = Utils.findRequiredViewAsType(source, R.id.tt_linename, "field 'ttLineName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetLineByStationAdapter.GetLineByStationHolder target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttLineName = null;
  }
}
