/*
 * Connects the five result text views and the back button of RechargeSuccessActivity to views
 * under the given root, and undoes this in unbind. The constructor looks up each id with the
 * findRequired helpers, which name the field or method in their error when the id is absent from
 * the layout. The back button's clicks pass through a DebouncingOnClickListener into
 * target.onClick. unbind nulls the target first, so a second call throws IllegalStateException.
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

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  private View viewBack;

  @UiThread
  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.ttOrderNum = Utils.findRequiredViewAsType(source, R.id.tt_order_num, "field 'ttOrderNum'", TextView.class);
    target.ttOrderStatus = Utils.findRequiredViewAsType(source, R.id.tt_order_status, "field 'ttOrderStatus'", TextView.class);
    target.ttAmount = Utils.findRequiredViewAsType(source, R.id.tt_amount, "field 'ttAmount'", TextView.class);
    target.ttPayMethod = Utils.findRequiredViewAsType(source, R.id.tt_pay_method, "field 'ttPayMethod'", TextView.class);
    target.ttPayTime = Utils.findRequiredViewAsType(source, R.id.tt_pay_time, "field 'ttPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    // Kept so that unbind can detach the click listener.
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
    RechargeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of the old layout.
    target.ttOrderNum = null;
    target.ttOrderStatus = null;
    target.ttAmount = null;
    target.ttPayMethod = null;
    target.ttPayTime = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
