/*
 * Routes taps on AssistanceActivity's back view to its onClick through a debouncing listener, and
 * detaches that listener again in unbind; no fields of the activity are set.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AssistanceActivity_ViewBinding implements Unbinder {
  private AssistanceActivity target;

  private View backView;

  @UiThread
  public AssistanceActivity_ViewBinding(final AssistanceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back id, so binding fails at creation instead of leaving a back
    // button that does nothing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    AssistanceActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
