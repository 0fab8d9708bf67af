/*
 * Links the trade detail screen's fifteen views to the activity's fields: twelve text views for
 * titles, amounts, times and stations, plus three row containers toggled by record type. unbind
 * nulls the same fields and can run only once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the activity only between construction and unbind.
 */
public class TradeDetailActivity_ViewBinding implements Unbinder {
  private TradeDetailActivity target;

  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids fails at bind time.
    target.tt_title = Utils.findRequiredViewAsType(source, 2131297443, "field 'tt_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, 2131297480, "field 'tv_price'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, 2131297476, "field 'tv_order_num'", TextView.class);
    target.tv_pay_origin = Utils.findRequiredViewAsType(source, 2131297477, "field 'tv_pay_origin'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, 2131297479, "field 'tv_pay_way'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, 2131297470, "field 'tv_discount'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, 2131297478, "field 'tv_pay_time'", TextView.class);
    target.tv_up_station = Utils.findRequiredViewAsType(source, 2131297487, "field 'tv_up_station'", TextView.class);
    target.tv_down_station = Utils.findRequiredViewAsType(source, 2131297471, "field 'tv_down_station'", TextView.class);
    target.tv_take_line = Utils.findRequiredViewAsType(source, 2131297482, "field 'tv_take_line'", TextView.class);
    target.tt_up_station = Utils.findRequiredViewAsType(source, 2131297454, "field 'tt_up_station'", TextView.class);
    // The three row containers are bound as LinearLayout, so the layout must declare them with
    // that type.
    target.upLinearLayout = Utils.findRequiredViewAsType(source, 2131296811, "field 'upLinearLayout'", LinearLayout.class);
    target.downLinearLayout = Utils.findRequiredViewAsType(source, 2131296832, "field 'downLinearLayout'", LinearLayout.class);
    target.takeLinearLayout = Utils.findRequiredViewAsType(source, 2131296828, "field 'takeLinearLayout'", LinearLayout.class);
    target.delayedDeductionTip = Utils.findRequiredViewAsType(source, 2131296461, "field 'delayedDeductionTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetailActivity target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are nulled so the activity no longer holds these views.
    target.tt_title = null;
    target.tv_price = null;
    target.tv_order_num = null;
    target.tv_pay_origin = null;
    target.tv_pay_way = null;
    target.tv_discount = null;
    target.tv_pay_time = null;
    target.tv_up_station = null;
    target.tv_down_station = null;
    target.tv_take_line = null;
    target.tt_up_station = null;
    target.upLinearLayout = null;
    target.downLinearLayout = null;
    target.takeLinearLayout = null;
    target.delayedDeductionTip = null;
  }
}
