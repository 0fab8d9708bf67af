/*
 * Looks up TripFragment's views by id under the given root and stores them in the fragment's
 * fields. It also points eight clickable views at one shared debounced listener that passes the
 * tapped view to target.onClick. unbind reverses all of it: it clears the fields, detaches the
 * listeners and drops the references. It may run only once per binding. The clickable views are
 * held here, not on the fragment, so that unbind can reach them.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds TripFragment's @BindView fields and routes its eight @OnClick targets to onClick, as
 * ButterKnife's processor would generate it.
 */
public class TripFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what makes a second call fail.
   */
  private TripFragment target;

  /**
   * Held only so unbind can remove the listeners; the fragment has no fields for these views.
   */
  private View viewLlPickStart;
  private View viewLlPickEnd;
  private View viewTtGuidance;
  private View viewTtRestrictionRlt;
  private View viewTtMap;
  private View viewChangeBtn;
  private View viewTtLineMap;
  private View viewTtRealtime;

  @UiThread
  public TripFragment_ViewBinding(final TripFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, naming the
    // field, so a layout change fails here rather than later as a null or cast error.
    target.cloudOffTip = Utils.findRequiredViewAsType(source, R.id.cloudOffTip, "field 'cloudOffTip'", TextView.class);
    target.errorTip = Utils.findRequiredViewAsType(source, R.id.errorTip, "field 'errorTip'", TextView.class);
    target.ll_end_icon = Utils.findRequiredViewAsType(source, R.id.ll_end_icon, "field 'll_end_icon'", LinearLayout.class);
    target.ll_query_info = Utils.findRequiredViewAsType(source, R.id.ll_query_info, "field 'll_query_info'", LinearLayout.class);
    target.ll_start_icon = Utils.findRequiredViewAsType(source, R.id.ll_start_icon, "field 'll_start_icon'", LinearLayout.class);
    // Here the field name and the id differ: recyclerView is bound from resultList.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'recyclerView'", RecyclerView.class);
    target.ttStart = Utils.findRequiredViewAsType(source, R.id.ttStart, "field 'ttStart'", TextView.class);
    target.ttEnd = Utils.findRequiredViewAsType(source, R.id.ttEnd, "field 'ttEnd'", TextView.class);

    // One listener serves all eight views; being debounced, it ignores clicks that follow the
    // first until it re-enables on a later pass of the main thread.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // Looked up without a type, since only setOnClickListener is needed; the message names the
    // method if the id is missing.
    viewLlPickStart = Utils.findRequiredView(source, R.id.ll_pick_start, "method 'onClick'");
    viewLlPickStart.setOnClickListener(onClick);
    viewLlPickEnd = Utils.findRequiredView(source, R.id.ll_pick_end, "method 'onClick'");
    viewLlPickEnd.setOnClickListener(onClick);
    viewTtGuidance = Utils.findRequiredView(source, R.id.tt_guidance, "method 'onClick'");
    viewTtGuidance.setOnClickListener(onClick);
    viewTtRestrictionRlt = Utils.findRequiredView(source, R.id.tt_restriction_rlt, "method 'onClick'");
    viewTtRestrictionRlt.setOnClickListener(onClick);
    viewTtMap = Utils.findRequiredView(source, R.id.tt_map, "method 'onClick'");
    viewTtMap.setOnClickListener(onClick);
    viewChangeBtn = Utils.findRequiredView(source, R.id.changeBtn, "method 'onClick'");
    viewChangeBtn.setOnClickListener(onClick);
    viewTtLineMap = Utils.findRequiredView(source, R.id.tt_line_map, "method 'onClick'");
    viewTtLineMap.setOnClickListener(onClick);
    viewTtRealtime = Utils.findRequiredView(source, R.id.tt_realtime, "method 'onClick'");
    viewTtRealtime.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment.
    this.target = null;

    // Nulling the fields lets the old view tree be released while the fragment itself lives on.
    target.cloudOffTip = null;
    target.errorTip = null;
    target.ll_end_icon = null;
    target.ll_query_info = null;
    target.ll_start_icon = null;
    target.recyclerView = null;
    target.ttStart = null;
    target.ttEnd = null;

    // Each listener is removed before its view reference is dropped; the listener captures target,
    // so leaving it on a view would keep the fragment reachable from that view.
    viewLlPickStart.setOnClickListener(null);
    viewLlPickStart = null;
    viewLlPickEnd.setOnClickListener(null);
    viewLlPickEnd = null;
    viewTtGuidance.setOnClickListener(null);
    viewTtGuidance = null;
    viewTtRestrictionRlt.setOnClickListener(null);
    viewTtRestrictionRlt = null;
    viewTtMap.setOnClickListener(null);
    viewTtMap = null;
    viewChangeBtn.setOnClickListener(null);
    viewChangeBtn = null;
    viewTtLineMap.setOnClickListener(null);
    viewTtLineMap = null;
    viewTtRealtime.setOnClickListener(null);
    viewTtRealtime = null;
  }
}
