/*
 * Finds the start and end text views of a station-pair row and stores them in the holder. unbind
 * sets both back to null and may run only once, because a second call finds target null and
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

public class LineDescribeAdapter$DescribeHolder_ViewBinding implements Unbinder {
  private LineDescribeAdapter.DescribeHolder target;

  @UiThread
  public LineDescribeAdapter$DescribeHolder_ViewBinding(LineDescribeAdapter.DescribeHolder target,
      View source) {
    this.target = target;

    // A required lookup throws an exception naming the field if the id is missing or the view is
    // not a TextView.
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineDescribeAdapter.DescribeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the null check above rejects any repeated unbind.
    this.target = null;

    target.start = null;
    target.end = null;
  }
}
