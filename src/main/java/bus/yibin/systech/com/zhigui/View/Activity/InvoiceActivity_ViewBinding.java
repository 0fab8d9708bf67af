/*
 * ButterKnife binding for InvoiceActivity. The constructor looks up each view by id in source,
 * assigns the ten view fields on the activity and attaches a debouncing click listener to seven
 * views, each of which routes to the activity's onClick. DebouncingOnClickListener drops clicks
 * that follow each other too quickly, so one tap does not run a handler twice. unbind reverses
 * this by nulling the fields and detaching every listener, and it may be called only once per
 * binding.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings are gone.
   */
  private InvoiceActivity target;

  /**
   * Click views are kept only so unbind can detach their listeners; bb_history, bb_open, bb_back
   * and tvCompany have no field on the activity.
   */
  private View viewRbAll;

  private View viewTtAll;

  private View viewTtMonth;

  private View viewHistory;

  private View viewOpen;

  private View viewBack;

  private View viewCompany;

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type;
    // the quoted text names the field in that exception.
    target.rcvInvoice = Utils.findRequiredViewAsType(source, R.id.rcvInvoice, "field 'rcvInvoice'", RecyclerView.class);
    // rbAll is both a field and a click source, so it is looked up once, cast into the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.rbAll, "field 'rbAll' and method 'onClick'");
    target.rbAll = Utils.castView(view, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    viewRbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ttTotal = Utils.findRequiredViewAsType(source, R.id.ttTotal, "field 'ttTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ttAll, "field 'ttAll' and method 'onClick'");
    target.ttAll = Utils.castView(view, R.id.ttAll, "field 'ttAll'", TextView.class);
    viewTtAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ttMonth, "field 'ttMonth' and method 'onClick'");
    target.ttMonth = Utils.castView(view, R.id.ttMonth, "field 'ttMonth'", TextView.class);
    viewTtMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'noContent'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ttCompany = Utils.findRequiredViewAsType(source, R.id.ttCompany, "field 'ttCompany'", TextView.class);
    target.tttaxNum = Utils.findRequiredViewAsType(source, R.id.tttaxNum, "field 'tttaxNum'", TextView.class);
    // These views exist only to route clicks, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.bb_history, "method 'onClick'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bb_open, "method 'onClick'");
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bb_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCompany, "method 'onClick'");
    viewCompany = view;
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
    InvoiceActivity target = this.target;
    // A second unbind throws here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvInvoice = null;
    target.rbAll = null;
    target.ttTotal = null;
    target.ttAll = null;
    target.ttMonth = null;
    target.noContent = null;
    target.mSwipeRefreshLayout = null;
    target.rlBottom = null;
    target.ttCompany = null;
    target.tttaxNum = null;

    // Detaching the listeners stops them from reaching the activity through their captured target
    // after unbind.
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewTtAll.setOnClickListener(null);
    viewTtAll = null;
    viewTtMonth.setOnClickListener(null);
    viewTtMonth = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
  }
}
