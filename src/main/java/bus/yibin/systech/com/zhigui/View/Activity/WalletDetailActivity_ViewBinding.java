/*
 * Connects WalletDetailActivity to its layout. It looks up the two tab TextViews, the list, the
 * empty-state views and the tab underline views. It sends clicks from both tabs and the back view
 * to WalletDetailActivity.onClick, each through a DebouncingOnClickListener that drops rapid
 * repeat taps. unbind clears every field it set and removes the three listeners.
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

public class WalletDetailActivity_ViewBinding implements Unbinder {
  private WalletDetailActivity target;

  private View view2131297175;

  private View view2131297230;

  private View view2131296330;

  @UiThread
  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the tab view is found once, then
    // checked to be a TextView by castView.
    view = Utils.findRequiredView(source, R.id.fuck_tab1, "field 'textFirst' and method 'onClick'");
    target.textFirst = Utils.castView(view, R.id.fuck_tab1, "field 'textFirst'", TextView.class);
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuck_tab2, "field 'textSecond' and method 'onClick'");
    target.textSecond = Utils.castView(view, R.id.fuck_tab2, "field 'textSecond'", TextView.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener; the lookup fails at once if any of them is missing from the
    // layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wallet_detail, "field 'recyclerView'", RecyclerView.class);
    target.includeNone = Utils.findRequiredView(source, R.id.incldue_none2, "field 'includeNone'");
    target.ttNone = Utils.findRequiredViewAsType(source, R.id.tv_tip_none, "field 'ttNone'", TextView.class);
    target.ttRefresh = Utils.findRequiredViewAsType(source, R.id.ttv_refresh, "field 'ttRefresh'", TextView.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.v_line_tab1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.v_line_tab2, "field 'viewLine2'");
    // The back view is kept only so unbind can remove its listener; the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.back_wallet, "method 'onClick'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFirst = null;
    target.textSecond = null;
    target.recyclerView = null;
    target.includeNone = null;
    target.ttNone = null;
    target.ttRefresh = null;
    target.viewLine1 = null;
    target.viewLine2 = null;

    // Removing the listeners stops the views from keeping a path back to the activity after it is
    // gone.
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
  }
}
