/*
 * Binds and releases the four views of a system-message row holder. The constructor finds each
 * view in the row by resource id and type and stores it in the matching holder field, and it fails
 * if a view is missing or has another type. unbind clears those fields and refuses to run a second
 * time.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MsgSysAdapter$MsgHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MsgSysAdapter.MsgHolder target;

  @UiThread
  public MsgSysAdapter$MsgHolder_ViewBinding(MsgSysAdapter.MsgHolder target, View source) {
    this.target = target;

    target.ttTitle = Utils.findRequiredViewAsType(source, 2131297443, "field 'ttTitle'", TextView.class);
    target.ttTime = Utils.findRequiredViewAsType(source, 2131297440, "field 'ttTime'", TextView.class);
    target.ttContent = Utils.findRequiredViewAsType(source, 2131297335, "field 'ttContent'", TextView.class);
    target.imgRead = Utils.findRequiredViewAsType(source, 2131296662, "field 'imgRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSysAdapter.MsgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttTitle = null;
    target.ttTime = null;
    target.ttContent = null;
    target.imgRead = null;
  }
}
