/*
 * Connects the back, cancellation, rebind and close buttons of AccountManagementActivity to its
 * onClick method and keeps each view until unbind detaches its listener. It is built on the UI
 * thread, and unbind is allowed once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountManagementActivity_ViewBinding implements Unbinder {
  private AccountManagementActivity target;

  private View view2131296330;

  private View view2131297158;

  private View view2131297172;

  private View view2131297177;

  @UiThread
  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if source lacks the id, so the layout must
    // contain all four buttons.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131296330 = view;
    // All four listeners forward to one onClick, which tells the buttons apart by view id; the
    // debouncing base drops a click that arrives while another is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancellation, "method 'onClick'");
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rebind, "method 'onClick'");
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    view2131297177 = view;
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
    // Clearing target first makes a repeated call fail here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // classes.
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
  }
}
