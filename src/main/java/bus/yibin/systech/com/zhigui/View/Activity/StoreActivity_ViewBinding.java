/*
 * Connects StoreActivity's back, title and storeWeb fields to the views with ids back, title and
 * store_web inside the given root view. unbind clears those fields again, and a second unbind
 * throws IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;
import com.youzan.androidsdkx5.YouzanBrowser;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or wrong type makes ButterKnife throw with the
    // quoted field name in its message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.storeWeb = Utils.findRequiredViewAsType(source, R.id.store_web, "field 'storeWeb'", YouzanBrowser.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.storeWeb = null;
  }
}
