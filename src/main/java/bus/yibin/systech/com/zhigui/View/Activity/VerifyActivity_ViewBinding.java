/*
 * Connects VerifyActivity's code input, hint and resend button to its fields by ID. Clicks on the
 * resend button and the back view go to the activity's onClick through debouncing listeners, and
 * unbind clears all of this and can run only once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Custom.VerifyCode;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;
  private View ttSendView;
  private View backView;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target, View source) {
    this.target = target;

    target.vcCode = Utils.findRequiredViewAsType(source, R.id.vcCode, "field 'vcCode'", VerifyCode.class);
    target.ttHint = Utils.findRequiredViewAsType(source, R.id.ttHint, "field 'ttHint'", TextView.class);
    // The resend button is looked up once and serves as both the field and the click target.
    View view = Utils.findRequiredView(source, R.id.ttSend, "field 'ttSend' and method 'onClick'");
    target.ttSend = Utils.castView(view, R.id.ttSend, "field 'ttSend'", TextView.class);
    ttSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    VerifyActivity target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vcCode = null;
    target.ttHint = null;
    target.ttSend = null;

    ttSendView.setOnClickListener(null);
    ttSendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
