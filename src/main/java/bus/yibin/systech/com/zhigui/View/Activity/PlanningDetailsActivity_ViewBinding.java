/*
 * Fills the linePreview, lineDetails and back fields of PlanningDetailsActivity from the layout.
 * Each lookup fails if the id is missing or the view has another type. unbind clears the fields
 * and rejects a second call.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlanningDetailsActivity_ViewBinding implements Unbinder {
  private PlanningDetailsActivity target;

  @UiThread
  public PlanningDetailsActivity_ViewBinding(PlanningDetailsActivity target, View source) {
    this.target = target;

    target.linePreview = Utils.findRequiredViewAsType(source, R.id.swiping_layout, "field 'linePreview'", RecyclerView.class);
    target.lineDetails = Utils.findRequiredViewAsType(source, R.id.line_details, "field 'lineDetails'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanningDetailsActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linePreview = null;
    target.lineDetails = null;
    target.back = null;
  }
}
