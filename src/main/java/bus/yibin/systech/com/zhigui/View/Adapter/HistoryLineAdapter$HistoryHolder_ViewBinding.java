/*
 * Finds the start text, arrow image, end text, station text and delete icon of a saved-line row,
 * and stores them in the holder's snake_case fields. unbind sets all five fields back to null.
 * unbind may run only once per instance, because a second call finds target null and throws.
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

public class HistoryLineAdapter$HistoryHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run.
   */
  private HistoryLineAdapter.HistoryHolder target;

  @UiThread
  public HistoryLineAdapter$HistoryHolder_ViewBinding(HistoryLineAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the row
    // or the view has the wrong type.
    target.tt_line_start = Utils.findRequiredViewAsType(source, R.id.tt_line_start, "field 'tt_line_start'", TextView.class);
    target.img_to_station = Utils.findRequiredViewAsType(source, R.id.img_to_station, "field 'img_to_station'", ImageView.class);
    target.tt_line_end = Utils.findRequiredViewAsType(source, R.id.tt_line_end, "field 'tt_line_end'", TextView.class);
    target.tt_station = Utils.findRequiredViewAsType(source, R.id.tt_station, "field 'tt_station'", TextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryLineAdapter.HistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the null check above rejects any repeated unbind.
    this.target = null;

    target.tt_line_start = null;
    target.img_to_station = null;
    target.tt_line_end = null;
    target.tt_station = null;
    target.img_delete = null;
  }
}
