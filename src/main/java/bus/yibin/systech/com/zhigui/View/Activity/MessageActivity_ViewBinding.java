/*
 * Binds MessageActivity's empty-state view, list, labels and title by id, and sends clicks on the
 * back button to the activity's onClick through a debounced listener. The back button view is kept
 * so unbind can remove its listener. unbind nulls the activity's fields and throws if called a
 * second time.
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

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    private View backButton;

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        // Found without a type cast, so any view type at msg_none fits this plain View field.
        target.viewNone = Utils.findRequiredView(source, R.id.msg_none, "field 'viewNone'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.msg_list_recycler, "field 'recyclerView'", RecyclerView.class);
        target.ttNone = Utils.findRequiredViewAsType(source, R.id.msg_none_text, "field 'ttNone'", TextView.class);
        target.ttRefresh = Utils.findRequiredViewAsType(source, R.id.msg_none_refresh_text, "field 'ttRefresh'", TextView.class);
        target.ttTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'ttTitle'", TextView.class);
        // The back button has no field on the activity; it is held only here so its listener can
        // be cleared.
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
        // target is copied to a local before this.target is nulled, so this call can still clear
        // the fields while any later call hits the IllegalStateException.
        MessageActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.viewNone = null;
        target.recyclerView = null;
        target.ttNone = null;
        target.ttRefresh = null;
        target.ttTitle = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
