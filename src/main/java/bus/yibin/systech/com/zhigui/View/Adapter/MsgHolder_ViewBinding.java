/*
 * Binds a MsgHolder to its row view through ButterKnife lookups. The constructor stores the holder
 * and fills its title, time and content TextViews and its read-marker ImageView, and unbind
 * releases them. Unlike the MsgActAdapter holder binding, it looks up no type icon.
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

/**
 * Sets the four MsgHolder views. A missing id or mismatched view type throws from this
 * constructor.
 */
public class MsgHolder_ViewBinding implements Unbinder {
  private MsgHolder target;

  @UiThread
  public MsgHolder_ViewBinding(MsgHolder target, View source) {
    this.target = target;

    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_item_msg_title, "field 'ttTitle'", TextView.class);
    target.ttTime = Utils.findRequiredViewAsType(source, R.id.tt_item_msg_time, "field 'ttTime'", TextView.class);
    target.ttContent = Utils.findRequiredViewAsType(source, R.id.tt_msg_content, "field 'ttContent'", TextView.class);
    target.imgRead = Utils.findRequiredViewAsType(source, R.id.img_read, "field 'imgRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgHolder target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttTitle = null;
    target.ttTime = null;
    target.ttContent = null;
    target.imgRead = null;
  }
}
