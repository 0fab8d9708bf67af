/*
 * Connects NegativeActivity's annotated fields and click method to its layout, and undoes the
 * links on unbind. The constructor looks up viewPager and indicator. It hooks the back and cancel
 * buttons to target.onClick through debouncing listeners and keeps both button views so unbind can
 * detach them later.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.Indicator.MagicIndicator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NegativeActivity_ViewBinding implements Unbinder {
  private NegativeActivity target;

  private View backView;

  private View cancelView;

  @UiThread
  public NegativeActivity_ViewBinding(final NegativeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, so a broken layout fails at bind
    // time instead of at first use.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.base_top_back_button, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_top_cancel_button, "method 'onClick'");
    cancelView = view;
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
    NegativeActivity target = this.target;
    // target is cleared right after the check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;

    // Removing the listeners stops the button views from keeping a reference to the activity after
    // unbind.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
