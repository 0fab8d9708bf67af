/*
 * Links UsefirstAgreementActivity's content text view to its field and routes taps on the back
 * view to target.onClick through a debouncing listener that ignores rapid repeated clicks.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

public class UsefirstAgreementActivity_ViewBinding implements Unbinder {
  private UsefirstAgreementActivity target;

  private View viewBack;

  @UiThread
  public UsefirstAgreementActivity_ViewBinding(final UsefirstAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    target.useAgreementContent = Utils.findRequiredViewAsType(source, R.id.use_agreement_content, "field 'useAgreementContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onClick'");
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
    UsefirstAgreementActivity target = this.target;
    // A null target marks the bindings as already cleared, so unbind can run only once; after it,
    // the field and the back listener are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useAgreementContent = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
