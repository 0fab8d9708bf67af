/*
 * Connects the back button of AchievementActivity to its onClick through a debouncing listener and
 * removes that listener again in unbind, which may be called only once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AchievementActivity_ViewBinding implements Unbinder {
  private AchievementActivity target;

  private View view2131296330;

  @UiThread
  public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no btn_back, so the layout must provide it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131296330 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener releases the reference to the activity held by the anonymous class.
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
  }
}
