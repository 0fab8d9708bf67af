/*
 * Connects LostFoundActivity to its layout. The constructor finds three TextViews and the back
 * control in the given root view, stores the TextViews in the activity's fields, and routes
 * back-control clicks to the activity's onClick. unbind reverses this only once: it clears the
 * fields and the listener, and a second call throws IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LostFoundActivity_ViewBinding implements Unbinder {
  private LostFoundActivity target;

  private View viewBack;

  @UiThread
  public LostFoundActivity_ViewBinding(final LostFoundActivity target, View source) {
    this.target = target;

    View view;
    target.ttTel = Utils.findRequiredViewAsType(source, R.id.tt_tel, "field 'ttTel'", TextView.class);
    target.ttStation = Utils.findRequiredViewAsType(source, R.id.tt_station, "field 'ttStation'", TextView.class);
    target.ttOrder = Utils.findRequiredViewAsType(source, R.id.tt_order, "field 'ttOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tt_back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding one
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LostFoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttTel = null;
    target.ttStation = null;
    target.ttOrder = null;

    // viewBack is kept so that the listener can be removed here.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
