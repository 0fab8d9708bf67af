/*
 * Connects ProgressOneActivity's name and phone labels to the layout, and routes taps on back and
 * next to its onClick. The constructor fails at once if a view is missing or of the wrong type.
 * The two tap targets are kept in fields so unbind can remove their listeners and clear the
 * activity's references.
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

public class ProgressOneActivity_ViewBinding implements Unbinder {
  private ProgressOneActivity target;

  private View viewBack;

  private View viewNext;

  /**
   * The labels are bound before the listeners, and each listener forwards the tapped view so
   * onClick can switch on its id.
   */
  @UiThread
  public ProgressOneActivity_ViewBinding(final ProgressOneActivity target, View source) {
    this.target = target;

    View view;
    target.ttName = Utils.findRequiredViewAsType(source, R.id.tt_name, "field 'ttName'", TextView.class);
    target.ttPhone = Utils.findRequiredViewAsType(source, R.id.tt_user_phone, "field 'ttPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewNext = view;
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
    ProgressOneActivity target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttName = null;
    target.ttPhone = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
