/*
 * Connects NoticeActivity's title, content, empty-state views and back button to its layout, and
 * clears them on unbind. The back button routes to target.onClick through a debouncing listener,
 * and the button view is kept so unbind can detach it.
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

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View backView;

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.ttTitle = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'ttTitle'", TextView.class);
    target.ttContent = Utils.findRequiredViewAsType(source, R.id.tt_content, "field 'ttContent'", TextView.class);
    // Bound as a plain View, since the activity only toggles its visibility and searches inside
    // it.
    target.viewNone = Utils.findRequiredView(source, R.id.view_none, "field 'viewNone'");
    target.imgNone = Utils.findRequiredViewAsType(source, R.id.img_none, "field 'imgNone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_top_back_button, "method 'onClick'");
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
    NoticeActivity target = this.target;
    // target is cleared right after the check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttTitle = null;
    target.ttContent = null;
    target.viewNone = null;
    target.imgNone = null;

    // Removing the listener drops the button's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
