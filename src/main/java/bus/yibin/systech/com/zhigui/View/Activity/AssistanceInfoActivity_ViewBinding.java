/*
 * Fills AssistanceInfoActivity's title and text fields from the layout and routes taps on the back
 * view to its onClick. unbind sets both fields to null and removes the listener, and may be called
 * only once.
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

public class AssistanceInfoActivity_ViewBinding implements Unbinder {
  private AssistanceInfoActivity target;

  private View backView;

  @UiThread
  public AssistanceInfoActivity_ViewBinding(final AssistanceInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TextView.class);
    // The field named ttContext is bound to the tt_text id; the quoted field name appears only in
    // the error thrown when that id is missing.
    target.ttContext = Utils.findRequiredViewAsType(source, R.id.tt_text, "field 'ttContext'", TextView.class);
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
    AssistanceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, the activity's fields are null, so any later use of them fails at once rather
    // than touching a detached view.
    target.ttTitle = null;
    target.ttContext = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
