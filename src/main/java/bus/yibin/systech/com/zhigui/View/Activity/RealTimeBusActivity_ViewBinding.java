/*
 * Connects RealTimeBusActivity to its layout. The constructor finds four required views by id and
 * stores them in the activity's fields. It then gives two more views debouncing click listeners
 * that forward to target.onClick. unbind reverses this by nulling the fields and removing both
 * listeners, and the activity must not use those fields afterwards.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RealTimeBusActivity_ViewBinding implements Unbinder {
  private RealTimeBusActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View viewSearch;

  private View viewBack;

  @UiThread
  public RealTimeBusActivity_ViewBinding(final RealTimeBusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the view is missing or has another type, instead of later
    // when the field is used.
    target.rl_search = Utils.findRequiredViewAsType(source, 2131297013, "field 'rl_search'", RelativeLayout.class);
    target.tt_station = Utils.findRequiredViewAsType(source, 2131297392, "field 'tt_station'", TextView.class);
    target.rcNearLineView = Utils.findRequiredViewAsType(source, 2131296944, "field 'rcNearLineView'", RecyclerView.class);
    target.rcHistoryLineView = Utils.findRequiredViewAsType(source, 2131296941, "field 'rcHistoryLineView'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131297418, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297327, "method 'onClick'");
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
    RealTimeBusActivity target = this.target;
    // A second unbind call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.tt_station = null;
    target.rcNearLineView = null;
    target.rcHistoryLineView = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
