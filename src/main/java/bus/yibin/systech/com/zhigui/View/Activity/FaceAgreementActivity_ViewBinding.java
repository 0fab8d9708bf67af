/*
 * Connects FaceAgreementActivity's text field to its view and sends back-button clicks to the
 * activity's onClick through a debouncing listener. unbind nulls the field, detaches the listener
 * and works only once.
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

public class FaceAgreementActivity_ViewBinding implements Unbinder {
  private FaceAgreementActivity target;

  private View backView;

  @UiThread
  public FaceAgreementActivity_ViewBinding(final FaceAgreementActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the view is missing or is not a TextView.
    target.ttAgreement = Utils.findRequiredViewAsType(source, R.id.tt_agreement, "field 'ttAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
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
    FaceAgreementActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttAgreement = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
