/*
 * Connects a LostAdapter.LostHolder to its row. The constructor finds the order-number, status and
 * submit-time TextViews by id in the source view and stores them in the holder, and unbind nulls
 * those three fields and the held reference.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LostAdapter$LostHolder_ViewBinding implements Unbinder {
  private LostAdapter.LostHolder target;

  @UiThread
  public LostAdapter$LostHolder_ViewBinding(LostAdapter.LostHolder target, View source) {
    this.target = target;

    target.ttOrderNum = Utils.findRequiredViewAsType(source, R.id.tt_item_order_num, "field 'ttOrderNum'", TextView.class);
    target.ttUnmatch = Utils.findRequiredViewAsType(source, R.id.tt_unmatch, "field 'ttUnmatch'", TextView.class);
    target.ttSubmitTime = Utils.findRequiredViewAsType(source, R.id.tt_submit_time, "field 'ttSubmitTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostAdapter.LostHolder target = this.target;
    // Throws on a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttOrderNum = null;
    target.ttUnmatch = null;
    target.ttSubmitTime = null;
  }
}
