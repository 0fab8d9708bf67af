/*
 * Fills a DiscoveryHolder's background image and title views by looking up their IDs in the row
 * view, and nulls them on unbind. A missing view or one of the wrong type fails the lookup.
 * Calling unbind a second time throws IllegalStateException.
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

public class DiscoveryAdapter$DiscoveryHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null after unbind.
   */
  private DiscoveryAdapter.DiscoveryHolder target;

  @UiThread
  public DiscoveryAdapter$DiscoveryHolder_ViewBinding(DiscoveryAdapter.DiscoveryHolder target,
      View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryAdapter.DiscoveryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.ttTitle = null;
  }
}
