/*
 * Binds and releases the four text views of a branch row holder: name, time, phone and location.
 * The constructor looks each one up in the row by resource id and type and fails if one is absent.
 * unbind nulls them and throws if it is called twice.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NetworkAdapter$NetworkHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so that a repeated unbind is detected and rejected.
   */
  private NetworkAdapter.NetworkHolder target;

  @UiThread
  public NetworkAdapter$NetworkHolder_ViewBinding(NetworkAdapter.NetworkHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, 2131297195, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, 2131297197, "field 'time'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, 2131297196, "field 'phone'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, 2131297194, "field 'location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkAdapter.NetworkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.phone = null;
    target.location = null;
  }
}
