/*
 * ButterKnife binder for DigitalIdentityActivity: the constructor assigns its three view fields
 * from the layout, and unbind clears them and its own reference to the activity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DigitalIdentityActivity_ViewBinding implements Unbinder {
    private DigitalIdentityActivity activity;

    @UiThread
    public DigitalIdentityActivity_ViewBinding(DigitalIdentityActivity activity, View source) {
        this.activity = activity;
        // Finds each view by id and checks its type; the quoted field name is used in the error
        // raised if the view is missing.
        activity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        activity.openTip = Utils.findRequiredViewAsType(source, R.id.open_tip, "field 'openTip'", TextView.class);
        activity.syncTip = Utils.findRequiredViewAsType(source, R.id.sync_tip, "field 'syncTip'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DigitalIdentityActivity target = this.activity;
        // A second unbind throws, because the first call set the activity reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.back = null;
        target.openTip = null;
        target.syncTip = null;
    }
}
