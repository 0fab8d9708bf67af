/*
 * Connects BusLineLikeActivity's ttStation and rcLines fields to views found in a root view.
 * Clicks on one more view go to activity.onClick through a debounced listener. unbind reverses
 * this once: it rejects a second call, clears both fields and detaches the listener held in
 * backView.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusLineLikeActivity_ViewBinding implements Unbinder {
  private BusLineLikeActivity target;

  private View backView;

  @UiThread
  public BusLineLikeActivity_ViewBinding(BusLineLikeActivity activity, View backView) {
    this.target = activity;
    activity.ttStation = Utils.findRequiredViewAsType(backView, 2131297425, "field 'ttStation'", TextView.class);
    activity.rcLines = Utils.findRequiredViewAsType(backView, 2131296943, "field 'rcLines'", RecyclerView.class);
    View infoView = Utils.findRequiredView(backView, 2131296330, "method 'onClick'");
    this.backView = infoView;
    infoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusLineLikeActivity activity = target;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    activity.ttStation = null;
    activity.rcLines = null;

    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
