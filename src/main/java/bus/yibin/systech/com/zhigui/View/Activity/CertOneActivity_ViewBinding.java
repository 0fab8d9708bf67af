/*
 * Attaches debounced click listeners that call CertOneActivity.onClick to two views found by id in
 * a root view; no activity fields are set. unbind works once, then throws. It detaches both
 * listeners so the views stop referring to the activity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CertOneActivity_ViewBinding implements Unbinder {
  private CertOneActivity target;

  private View backView;

  private View nextView;

  @UiThread
  public CertOneActivity_ViewBinding(CertOneActivity activity, View backView) {
    this.target = activity;
    View infoView = Utils.findRequiredView(backView, 2131296330, "method 'onClick'");
    this.backView = infoView;
    infoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    infoView = Utils.findRequiredView(backView, 2131296359, "method 'onClick'");
    this.nextView = infoView;
    infoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws instead of dereferencing listener fields that were already
    // nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
