/*
 * Attaches a debounced click listener to each of the four invoice-center buttons, and every
 * listener forwards to InitiaInvoiceActivty.onClick, which tells them apart by view id. Each
 * button is held in its own field only so unbind can remove its listener. The activity receives no
 * view fields. unbind may run only once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InitiaInvoiceActivty_ViewBinding implements Unbinder {
  private InitiaInvoiceActivty target;

  private View invoiceView;

  private View historyView;

  private View backView;

  private View invoiceDetailView;

  @UiThread
  public InitiaInvoiceActivty_ViewBinding(final InitiaInvoiceActivty target, View source) {
    this.target = target;

    // One local is reused for each lookup. Every lookup throws if its id is missing from the
    // layout, so all four buttons must exist in it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_invoice, "method 'onClick'");
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history, "method 'onClick'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoice_detail, "method 'onClick'");
    invoiceDetailView = view;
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
    // A second call throws. Since the target has no view fields to clear, only the four stored
    // buttons are detached, and the order of those steps does not matter.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    invoiceView.setOnClickListener(null);
    invoiceView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    backView.setOnClickListener(null);
    backView = null;
    invoiceDetailView.setOnClickListener(null);
    invoiceDetailView = null;
  }
}
