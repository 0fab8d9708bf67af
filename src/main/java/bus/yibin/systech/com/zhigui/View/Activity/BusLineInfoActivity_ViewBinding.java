/*
 * Wires BusLineInfoActivity's view fields and click handlers to a root view, and undoes that
 * wiring on unbind. The constructor looks up each id inside the given root and stores the view on
 * the activity. For two views it also attaches debounced listeners that forward to
 * activity.onClick, and it keeps those two views in fields so unbind can detach them. unbind is
 * meant to run once after construction: it clears the target, nulls every activity field the
 * constructor set, and removes both listeners.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusLineInfoActivity_ViewBinding implements Unbinder {
  private BusLineInfoActivity target;

  private View backView;

  private View infoView;

  @UiThread
  public BusLineInfoActivity_ViewBinding(BusLineInfoActivity activity, View backView) {
    this.target = activity;
    activity.ttTitle = Utils.findRequiredViewAsType(backView, 2131296766, "field 'ttTitle'", TextView.class);
    // One lookup serves both the ttBack field and the click listener. The same View instance is
    // cast for the field and also kept in the backView field so its listener can be detached
    // later.
    View infoView = Utils.findRequiredView(backView, 2131296330, "field 'ttBack' and method 'onClick'");
    activity.ttBack = Utils.castView(infoView, 2131296330, "field 'ttBack'", TextView.class);
    this.backView = infoView;
    infoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.ttStartStation = Utils.findRequiredViewAsType(backView, 2131297422, "field 'ttStartStation'", TextView.class);
    activity.ttEndStation = Utils.findRequiredViewAsType(backView, 2131297345, "field 'ttEndStation'", TextView.class);
    activity.ttPrice = Utils.findRequiredViewAsType(backView, 2131297405, "field 'ttPrice'", TextView.class);
    activity.ttMin = Utils.findRequiredViewAsType(backView, 2131297384, "field 'ttMin'", TextView.class);
    activity.ttMinTwo = Utils.findRequiredViewAsType(backView, 2131297385, "field 'ttMinTwo'", TextView.class);
    activity.ttArriveTip = Utils.findRequiredViewAsType(backView, 2131296320, "field 'ttArriveTip'", TextView.class);
    activity.ttArriveTipTwo = Utils.findRequiredViewAsType(backView, 2131296321, "field 'ttArriveTipTwo'", TextView.class);
    activity.ttFar = Utils.findRequiredViewAsType(backView, 2131297349, "field 'ttFar'", TextView.class);
    activity.ttFarTwo = Utils.findRequiredViewAsType(backView, 2131297350, "field 'ttFarTwo'", TextView.class);
    activity.rcLineView = Utils.findRequiredViewAsType(backView, 2131296942, "field 'rcLineView'", RecyclerView.class);
    activity.notArriveGroup = Utils.findRequiredView(backView, 2131296863, "field 'notArriveGroup'");
    // This view gets only a listener and no activity field. It is kept in infoView solely so
    // unbind can remove the listener.
    View view = Utils.findRequiredView(backView, 2131297348, "method 'onClick'");
    this.infoView = view;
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
    BusLineInfoActivity activity = target;
    // A second unbind call throws instead of passing silently over already-cleared fields.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means any later unbind call fails the state check above.
    this.target = null;

    activity.ttTitle = null;
    activity.ttBack = null;
    activity.ttStartStation = null;
    activity.ttEndStation = null;
    activity.ttPrice = null;
    activity.ttMin = null;
    activity.ttMinTwo = null;
    activity.ttArriveTip = null;
    activity.ttArriveTipTwo = null;
    activity.ttFar = null;
    activity.ttFarTwo = null;
    activity.rcLineView = null;
    activity.notArriveGroup = null;

    this.backView.setOnClickListener(null);
    this.backView = null;
    this.infoView.setOnClickListener(null);
    this.infoView = null;
  }
}
