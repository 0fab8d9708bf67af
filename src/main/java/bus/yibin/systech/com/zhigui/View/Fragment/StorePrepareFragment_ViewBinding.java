/*
 * Sets StorePrepareFragment's storeWeb field to the R.id.store_web view found under the given
 * root, and clears it again on unbind.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youzan.androidsdkx5.YouzanBrowser;

public class StorePrepareFragment_ViewBinding implements Unbinder {
  private StorePrepareFragment target;

  @UiThread
  public StorePrepareFragment_ViewBinding(StorePrepareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a YouzanBrowser, so binding
    // fails at once.
    target.storeWeb = Utils.findRequiredViewAsType(source, R.id.store_web, "field 'storeWeb'", YouzanBrowser.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePrepareFragment target = this.target;
    // target is nulled just below, so a second unbind call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeWeb = null;
  }
}
