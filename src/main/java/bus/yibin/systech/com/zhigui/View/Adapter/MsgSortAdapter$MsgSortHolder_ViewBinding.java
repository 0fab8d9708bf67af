/*
 * Connects a MsgSortAdapter.MsgSortHolder to its row. The constructor finds the read-marker and
 * type ImageViews and the type, time and title TextViews in the source view. unbind clears those
 * five fields and the held reference.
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

public class MsgSortAdapter$MsgSortHolder_ViewBinding implements Unbinder {
  private MsgSortAdapter.MsgSortHolder target;

  @UiThread
  public MsgSortAdapter$MsgSortHolder_ViewBinding(MsgSortAdapter.MsgSortHolder target,
      View source) {
    this.target = target;

    target.imgRead = Utils.findRequiredViewAsType(source, R.id.img_read, "field 'imgRead'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_msg_type, "field 'imgType'", ImageView.class);
    target.ttType = Utils.findRequiredViewAsType(source, R.id.tt_item_msg_type, "field 'ttType'", TextView.class);
    // ttTime is looked up by a literal id instead of an R.id constant. It resolves only while that
    // number matches a TextView in the row layout; otherwise the constructor throws.
    target.ttTime = Utils.findRequiredViewAsType(source, 2131297389, "field 'ttTime'", TextView.class);
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_item_msg_title, "field 'ttTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSortAdapter.MsgSortHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRead = null;
    target.imgType = null;
    target.ttType = null;
    target.ttTime = null;
    target.ttTitle = null;
  }
}
