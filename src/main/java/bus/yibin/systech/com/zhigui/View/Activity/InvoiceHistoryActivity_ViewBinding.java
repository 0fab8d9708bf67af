/*
 * ButterKnife binding for InvoiceHistoryActivity. The constructor assigns the text view, list and
 * refresh layout from source and routes back-button clicks to the activity's onClick through a
 * debouncing listener. unbind nulls those fields, detaches the listener and throws if it is called
 * twice.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private InvoiceHistoryActivity target;

  private View viewBack;

  @UiThread
  public InvoiceHistoryActivity_ViewBinding(final InvoiceHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.ttContent = Utils.findRequiredViewAsType(source, R.id.ttContent, "field 'ttContent'", TextView.class);
    target.rcvHistory = Utils.findRequiredViewAsType(source, R.id.rcvHistory, "field 'rcvHistory'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    // The back button is bound only for clicks, so no activity field is assigned; the view is kept
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bb_back, "method 'onClick'");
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
    InvoiceHistoryActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttContent = null;
    target.rcvHistory = null;
    target.mSwipeRefreshLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
