/*
 * Binds the hot-line text view into LoseThingsActivity and routes clicks on the back, call,
 * progress and assistance views to its onClick through debouncing listeners. unbind nulls the text
 * field, detaches the four listeners, and throws if it has already run.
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

public class LoseThingsActivity_ViewBinding implements Unbinder {
  private LoseThingsActivity target;

  private View backView;

  private View callView;

  private View progressView;

  private View assistanceView;

  @UiThread
  public LoseThingsActivity_ViewBinding(final LoseThingsActivity target, View source) {
    this.target = target;

    View view;
    // ttHotLine is only a field with no listener, so no separate View is kept for it.
    target.ttHotLine = Utils.findRequiredViewAsType(source, R.id.tt_hot_line, "field 'ttHotLine'", TextView.class);
    // Each click-only view is stored in a field solely so unbind can clear its listener later.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_call, "method 'onClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_progress, "method 'onClick'");
    progressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_assistance, "method 'onClick'");
    assistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeated unbind fails at the null
    // check while the field is still nulled through the local.
    LoseThingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttHotLine = null;

    // Clearing each listener drops the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    callView.setOnClickListener(null);
    callView = null;
    progressView.setOnClickListener(null);
    progressView = null;
    assistanceView.setOnClickListener(null);
    assistanceView = null;
  }
}
