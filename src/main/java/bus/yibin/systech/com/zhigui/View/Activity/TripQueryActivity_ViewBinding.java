/*
 * Binds TripQueryActivity's views into its fields and routes five click targets to its onClick,
 * then releases both in unbind. Views that are both a field and a click target are looked up once,
 * cast to the field's type, stored in the activity and kept in one of view through view5. The two
 * click-only views are kept but never stored on the activity. unbind nulls every bound field and
 * detaches all five listeners; it may run only once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TripQueryActivity_ViewBinding implements Unbinder {
  /**
   * A null value after unbind marks the bindings as cleared, so a second unbind throws.
   */
  private TripQueryActivity target;

  /**
   * view to view5 hold the click targets in binding order so unbind can remove each listener.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  @UiThread
  public TripQueryActivity_ViewBinding(final TripQueryActivity target, View source) {
    this.target = target;

    // This local shadows the field of the same name; this.view assigns the field.
    View view;
    // The untyped lookup is shared by the field and the listener, while castView checks the widget
    // type before assignment to the field.
    view = Utils.findRequiredView(source, 2131296628, "field 'imgClear' and method 'onClick'");
    target.imgClear = Utils.castView(view, 2131296628, "field 'imgClear'", ImageView.class);
    this.view = view;
    // Each debouncing listener forwards to the activity's single onClick, which dispatches on the
    // view id and ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296629, "field 'imgClear2' and method 'onClick'");
    target.imgClear2 = Utils.castView(view, 2131296629, "field 'imgClear2'", ImageView.class);
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etStart = Utils.findRequiredViewAsType(source, 2131296549, "field 'etStart'", EditText.class);
    target.etEnd = Utils.findRequiredViewAsType(source, 2131296539, "field 'etEnd'", EditText.class);
    view = Utils.findRequiredView(source, 2131297220, "field 'textQuery' and method 'onClick'");
    target.textQuery = Utils.castView(view, 2131297220, "field 'textQuery'", TextView.class);
    this.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296775, "field 'recyclerView'", RecyclerView.class);
    target.llMethodInfo = Utils.findRequiredViewAsType(source, 2131296816, "field 'llMethodInfo'", LinearLayout.class);
    target.ttLineName = Utils.findRequiredViewAsType(source, 2131297381, "field 'ttLineName'", TextView.class);
    target.ttPrice = Utils.findRequiredViewAsType(source, 2131297405, "field 'ttPrice'", TextView.class);
    target.ttNum = Utils.findRequiredViewAsType(source, 2131297398, "field 'ttNum'", TextView.class);
    target.ttTime = Utils.findRequiredViewAsType(source, 2131297440, "field 'ttTime'", TextView.class);
    target.errorTip = Utils.findRequiredViewAsType(source, 2131296530, "field 'errorTip'", TextView.class);
    target.cloudOffTip = Utils.findRequiredViewAsType(source, 2131296429, "field 'cloudOffTip'", TextView.class);
    // The last two targets are bound for clicks only and keep no activity field.
    view = Utils.findRequiredView(source, 2131296640, "method 'onClick'");
    this.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296330, "method 'onClick'");
    this.view5 = view;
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
    TripQueryActivity target = this.target;
    // The target is read into a local and the field nulled before any clearing, so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.imgClear2 = null;
    target.etStart = null;
    target.etEnd = null;
    target.textQuery = null;
    target.recyclerView = null;
    target.llMethodInfo = null;
    target.ttLineName = null;
    target.ttPrice = null;
    target.ttNum = null;
    target.ttTime = null;
    target.errorTip = null;
    target.cloudOffTip = null;

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // listener.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
