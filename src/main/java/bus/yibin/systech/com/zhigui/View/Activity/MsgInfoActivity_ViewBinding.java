/*
 * Binds MsgInfoActivity's title, time, content, summary and next views by id. Clicks on the next
 * view and the back button go to the activity's onClick through debounced listeners. Both click
 * views are kept in fields, so unbind can detach their listeners after nulling the activity's
 * fields. A second unbind throws IllegalStateException.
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

public class MsgInfoActivity_ViewBinding implements Unbinder {
    private MsgInfoActivity target;

    private View nextView;
    private View backButton;

    @UiThread
    public MsgInfoActivity_ViewBinding(final MsgInfoActivity target, View source) {
        this.target = target;

        View view;
        target.ttTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'ttTitle'", TextView.class);
        target.ttTime = Utils.findRequiredViewAsType(source, R.id.msg_active_time, "field 'ttTime'", TextView.class);
        target.ttContent = Utils.findRequiredViewAsType(source, R.id.msg_active_content, "field 'ttContent'", TextView.class);
        // msg_active_next is both the ttNext field and a click source, so one lookup serves both
        // the cast and the listener.
        view = Utils.findRequiredView(source, R.id.msg_active_next, "field 'ttNext' and method 'onClick'");
        target.ttNext = Utils.castView(view, R.id.msg_active_next, "field 'ttNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ttSummary = Utils.findRequiredViewAsType(source, R.id.msg_active_summary, "field 'ttSummary'", TextView.class);
        // The back button has no field on the activity; it is kept only in backButton so unbind
        // can clear it.
        view = Utils.findRequiredView(source, R.id.msg_title_btn_back, "method 'onClick'");
        backButton = view;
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
        // Copying target to a local before clearing this.target lets this call finish its work,
        // while any later call fails the null check.
        MsgInfoActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.ttTitle = null;
        target.ttTime = null;
        target.ttContent = null;
        target.ttNext = null;
        target.ttSummary = null;
        nextView.setOnClickListener(null);
        nextView = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
