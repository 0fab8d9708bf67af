package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PreviewRouteMapActivity_ViewBinding implements Unbinder {
  private PreviewRouteMapActivity target;

  /**
   * Looks up the title and back views by id and assigns them to the activity. The call fails if
   * either view is missing or has another type.
   */
  @UiThread
  public PreviewRouteMapActivity_ViewBinding(PreviewRouteMapActivity target, View source) {
    this.target = target;

    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tittle_name, "field 'ttTitle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewRouteMapActivity target = this.target;
    // unbind nulls both fields once. A repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttTitle = null;
    target.back = null;
  }
}
