/*
 * Binds the views of the trade-info layout into TradeInfoActivity's fields and wires one click
 * target to the activity's onClick, then undoes both in unbind. The constructor looks each view up
 * by id inside the given source view, checking its type where a class is passed, and writes it
 * straight into the activity's fields. The required lookups throw if an id is absent from the
 * layout. unbind may run only once, after which the activity's bound fields are null and must not
 * be used.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

public class TradeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind recognises that the
   * bindings were already released.
   */
  private TradeInfoActivity target;

  /**
   * Holds the only click target so unbind can detach its listener; this view is never stored on
   * the activity.
   */
  private View view;

  @UiThread
  public TradeInfoActivity_ViewBinding(TradeInfoActivity target, View source) {
    this.target = target;

    target.ttAmount = Utils.findRequiredViewAsType(source, 2131297318, "field 'ttAmount'", TextView.class);
    target.ttSuccess = Utils.findRequiredViewAsType(source, 2131297433, "field 'ttSuccess'", TextView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, 2131296999, "field 'rlOrder'", RelativeLayout.class);
    target.ttOrder = Utils.findRequiredViewAsType(source, 2131297399, "field 'ttOrder'", TextView.class);
    target.rlWay = Utils.findRequiredViewAsType(source, 2131297030, "field 'rlWay'", RelativeLayout.class);
    target.ttWay = Utils.findRequiredViewAsType(source, 2131297456, "field 'ttWay'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, 2131297020, "field 'rlTime'", RelativeLayout.class);
    target.ttTime = Utils.findRequiredViewAsType(source, 2131297440, "field 'ttTime'", TextView.class);
    target.rlUpStation = Utils.findRequiredViewAsType(source, 2131297026, "field 'rlUpStation'", RelativeLayout.class);
    target.ttUpStation = Utils.findRequiredViewAsType(source, 2131297452, "field 'ttUpStation'", TextView.class);
    target.rlDownStation = Utils.findRequiredViewAsType(source, 2131296988, "field 'rlDownStation'", RelativeLayout.class);
    target.ttDownStation = Utils.findRequiredViewAsType(source, 2131297341, "field 'ttDownStation'", TextView.class);
    target.ttUpTime = Utils.findRequiredViewAsType(source, 2131297453, "field 'ttUpTime'", TextView.class);
    target.ttDownTime = Utils.findRequiredViewAsType(source, 2131297342, "field 'ttDownTime'", TextView.class);
    target.rlDownTime = Utils.findRequiredViewAsType(source, 2131296989, "field 'rlDownTime'", RelativeLayout.class);
    // The line views are bound as plain View with no type check, so any widget type under these
    // ids is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, 2131296751, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, 2131296753, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, 2131296754, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, 2131296755, "field 'line6'");
    target.line7 = Utils.findRequiredView(source, 2131296756, "field 'line7'");
    target.ttTitle = Utils.findRequiredViewAsType(source, 2131297443, "field 'ttTitle'", TextView.class);
    // Bound only for its click; the activity receives the event through onClick with this view as
    // the argument.
    view = Utils.findRequiredView(source, 2131296330, "method 'onClick'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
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
    // The target is copied to a local and the field nulled first, so a second unbind hits the
    // check above and throws instead of clearing twice.
    TradeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttAmount = null;
    target.ttSuccess = null;
    target.rlOrder = null;
    target.ttOrder = null;
    target.rlWay = null;
    target.ttWay = null;
    target.rlTime = null;
    target.ttTime = null;
    target.rlUpStation = null;
    target.ttUpStation = null;
    target.rlDownStation = null;
    target.ttDownStation = null;
    target.ttUpTime = null;
    target.ttDownTime = null;
    target.rlDownTime = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line7 = null;
    target.ttTitle = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    view.setOnClickListener(null);
    view = null;
  }
}
