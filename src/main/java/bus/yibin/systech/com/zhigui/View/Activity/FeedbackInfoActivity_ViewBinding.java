/*
 * Wires the feedback-detail views into FeedbackInfoActivity's fields and sends back-button taps to
 * its onClick, then undoes all of it on unbind. The constructor looks up each required view in the
 * given source tree and assigns it straight onto the activity. unbind may run only once;
 * afterwards the activity's view fields are null and the back button no longer holds a listener.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackInfoActivity_ViewBinding implements Unbinder {
  private FeedbackInfoActivity target;

  /**
   * Kept only so unbind can detach the back button's listener, because the activity has no field
   * for that button.
   */
  private View backView;

  @UiThread
  public FeedbackInfoActivity_ViewBinding(final FeedbackInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails here at bind time rather than later.
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rlQuestion'", RelativeLayout.class);
    target.ttAContent = Utils.findRequiredViewAsType(source, R.id.tt_acontent, "field 'ttAContent'", TextView.class);
    target.ttQContent = Utils.findRequiredViewAsType(source, R.id.tt_qcontent, "field 'ttQContent'", TextView.class);
    target.ttTime1 = Utils.findRequiredViewAsType(source, R.id.tt_time1, "field 'ttTime1'", TextView.class);
    target.ttTime2 = Utils.findRequiredViewAsType(source, R.id.tt_time2, "field 'ttTime2'", TextView.class);
    target.ttQType = Utils.findRequiredViewAsType(source, R.id.tt_qtype, "field 'ttQType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    // The debouncing listener suppresses rapid repeat taps, so a fast double tap reaches onClick
    // once.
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
    FeedbackInfoActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAnswer = null;
    target.rlQuestion = null;
    target.ttAContent = null;
    target.ttQContent = null;
    target.ttTime1 = null;
    target.ttTime2 = null;
    target.ttQType = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
