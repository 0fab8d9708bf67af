/*
 * Connects WalletActivity to its layout. It looks up the three amount TextViews and seven tappable
 * views, keeps each tappable view in its own field, and sends its clicks to
 * WalletActivity.onClick, which tells them apart by view id. Every listener is a
 * DebouncingOnClickListener, so rapid repeat taps are dropped. unbind reverses all of this by
 * clearing the activity's view fields and removing every listener.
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

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private WalletActivity target;

  private View view2131296330;

  private View view2131296373;

  private View view2131296374;

  private View view2131297265;

  private View view2131296978;

  private View view2131296903;

  private View view2131296977;

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // Each of these lookups fails at once if the layout lacks the view or it is not a TextView, so
    // a layout change shows up when the screen opens.
    target.ttBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'ttBalance'", TextView.class);
    target.ttConsumeQR = Utils.findRequiredViewAsType(source, R.id.tv_wallet_consume, "field 'ttConsumeQR'", TextView.class);
    target.ttConsumeCard = Utils.findRequiredViewAsType(source, R.id.tv_wallet_consume2, "field 'ttConsumeCard'", TextView.class);
    // The view is kept in a field only so unbind can remove its listener later; the same pattern
    // repeats for the six views below.
    view = Utils.findRequiredView(source, R.id.back_wallet, "method 'onClick'");
    view2131296330 = view;
    // Every listener forwards the tapped view itself, so onClick must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rechar_card, "method 'onClick'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_card, "method 'onClick'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_detail, "method 'onClick'");
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_coupon_server, "method 'onClick'");
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_pay, "method 'onClick'");
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_invoice, "method 'onClick'");
    view2131296977 = view;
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
    WalletActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these fields; any later write to them would fail.
    target.ttBalance = null;
    target.ttConsumeQR = null;
    target.ttConsumeCard = null;

    // Listeners are removed before the fields are dropped, so the views no longer hold a path back
    // to the activity.
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
  }
}
