/*
 * Connects the five buttons of AccountAndSecurityActivity to its onClick method and keeps each
 * view so that unbind can detach the listeners again. Construction must happen on the UI thread,
 * and unbind may run only once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountAndSecurityActivity_ViewBinding implements Unbinder {
  private AccountAndSecurityActivity target;

  private View view2131296330;

  private View view2131296410;

  private View view2131296495;

  private View view2131297093;

  private View view2131296556;

  @UiThread
  public AccountAndSecurityActivity_ViewBinding(final AccountAndSecurityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if source has no view with this id; the description
    // names the bound method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131296330 = view;
    // The debouncing listener drops a click that arrives while an earlier click from any debounced
    // view is still being handled, then forwards to the shared onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_certification, "method 'onClick'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_digital_identity, "method 'onClick'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unopened, "method 'onClick'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_card, "method 'onClick'");
    view2131296556 = view;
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
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
