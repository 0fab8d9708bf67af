/*
 * Connects the amount and tip text views and the confirm button of RefundConfirmActivity, and
 * routes clicks on confirm and back to target.onClick through DebouncingOnClickListener. Each view
 * found by id is stored so unbind can clear the target's fields and detach both listeners. unbind
 * nulls the target first, so calling it twice throws IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RefundConfirmActivity_ViewBinding implements Unbinder {
  private RefundConfirmActivity target;

  private View viewConfirm;

  private View viewBack;

  @UiThread
  public RefundConfirmActivity_ViewBinding(final RefundConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    // One lookup serves both the btnConfirm field and the click handler, so the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    // castView checks that the found view is a Button before it is assigned.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refundTip = Utils.findRequiredViewAsType(source, R.id.refund_info, "field 'refundTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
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
    RefundConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAmount = null;
    target.btnConfirm = null;
    target.refundTip = null;

    // Listeners are removed so the views no longer call into the old activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
