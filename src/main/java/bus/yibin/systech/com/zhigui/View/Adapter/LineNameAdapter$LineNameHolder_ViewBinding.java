/*
 * Connects a LineNameAdapter.LineNameHolder to its row view. The constructor finds the tt_line
 * TextView in the source view and stores it in the holder's lineName field, and unbind clears that
 * field and the held reference.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LineNameAdapter$LineNameHolder_ViewBinding implements Unbinder {
  private LineNameAdapter.LineNameHolder target;

  @UiThread
  public LineNameAdapter$LineNameHolder_ViewBinding(LineNameAdapter.LineNameHolder target,
      View source) {
    this.target = target;

    target.lineName = Utils.findRequiredViewAsType(source, R.id.tt_line, "field 'lineName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineNameAdapter.LineNameHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineName = null;
  }
}
