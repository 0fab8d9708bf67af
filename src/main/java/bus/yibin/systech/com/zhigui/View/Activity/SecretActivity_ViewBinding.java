/*
 * Wires SecretActivity's back view to its onClick through a debounced listener; no fields are
 * bound. unbind clears the target and the listener, and throws IllegalStateException when called a
 * second time.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SecretActivity_ViewBinding implements Unbinder {
  private SecretActivity target;

  private View backView;

  @UiThread
  public SecretActivity_ViewBinding(final SecretActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_back is missing from the source view, so the layout has to contain it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // There is no activity field to clear here, so the target is nulled directly, with no local
    // copy.
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
