/*
 * Copies the four text views of a FeedbackAdapter row from the inflated layout into the holder's
 * fields, and sets them back to null on unbind so the holder no longer references them.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeedbackAdapter$FeedbackHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.FeedbackHolder target;

  @UiThread
  public FeedbackAdapter$FeedbackHolder_ViewBinding(FeedbackAdapter.FeedbackHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView.
    target.ttType = Utils.findRequiredViewAsType(source, R.id.tt_type, "field 'ttType'", TextView.class);
    target.ttStatus = Utils.findRequiredViewAsType(source, R.id.tt_status, "field 'ttStatus'", TextView.class);
    target.ttContent = Utils.findRequiredViewAsType(source, R.id.tt_content, "field 'ttContent'", TextView.class);
    target.ttTime = Utils.findRequiredViewAsType(source, R.id.tt_time, "field 'ttTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.FeedbackHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttType = null;
    target.ttStatus = null;
    target.ttContent = null;
    target.ttTime = null;
  }
}
