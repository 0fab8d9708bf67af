/*
 * Connects ProgressTwoActivity's placeholder view, tip label and RecyclerView to the layout, and
 * routes taps on back and refresh to its onClick. The constructor fails at once if any view is
 * missing or of the wrong type. unbind detaches both listeners and clears the activity's view
 * fields. It throws if called twice.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProgressTwoActivity_ViewBinding implements Unbinder {
  private ProgressTwoActivity target;

  private View viewBack;

  private View viewRefresh;

  @UiThread
  public ProgressTwoActivity_ViewBinding(final ProgressTwoActivity target, View source) {
    this.target = target;

    View view;
    // viewNone is bound as a plain View, since the activity only changes its visibility.
    target.viewNone = Utils.findRequiredView(source, R.id.view_none, "field 'viewNone'");
    target.textTip = Utils.findRequiredViewAsType(source, R.id.tt_tip, "field 'textTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    viewRefresh = view;
    // Taps the debouncer lets through still pass ClickGuard in onClick before a new request is
    // sent.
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
    ProgressTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the old view tree be collected once the activity is gone.
    target.viewNone = null;
    target.textTip = null;
    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
