/*
 * Binds CancellationConfirmActivity's three view fields and three click targets against a root
 * view. Every click is routed through a DebouncingOnClickListener to activity.onClick. The
 * clickable views are kept in validationView, backView and submitView only so unbind can detach
 * their listeners. unbind runs once, rejects later calls, and clears the fields before the
 * listeners.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancellationConfirmActivity_ViewBinding implements Unbinder {
  private CancellationConfirmActivity target;

  private View validationView;

  private View backView;

  private View submitView;

  @UiThread
  public CancellationConfirmActivity_ViewBinding(CancellationConfirmActivity activity, View backView) {
    this.target = activity;
    activity.etPhone = Utils.findRequiredViewAsType(backView, 2131296544, "field 'etPhone'", TextView.class);
    activity.etCode = Utils.findRequiredViewAsType(backView, 2131296533, "field 'etCode'", EditText.class);
    // validationCode is both a field and a click target, so a single lookup is cast to TextView
    // and also kept in validationView.
    View infoView = Utils.findRequiredView(backView, 2131297263, "field 'validationCode' and method 'onClick'");
    activity.validationCode = Utils.castView(infoView, 2131297263, "field 'validationCode'", TextView.class);
    this.validationView = infoView;
    infoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    View view = Utils.findRequiredView(backView, 2131296330, "method 'onClick'");
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // The local variable view is reused for the next click target after the previous one has been
    // stored in backView.
    view = Utils.findRequiredView(backView, 2131296360, "method 'onClick'");
    this.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationConfirmActivity activity = target;
    // A repeated call throws rather than touching fields that are already null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    activity.etPhone = null;
    activity.etCode = null;
    activity.validationCode = null;

    this.validationView.setOnClickListener(null);
    this.validationView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
  }
}
