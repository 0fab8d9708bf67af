/*
 * Fills AccountAlterActivity's three TextView fields from the layout by id and clears them again
 * on unbind. Unlike the about screen's binding, it sets no listeners, because the activity wires
 * its own clicks in initListeners. Each lookup is required, so a missing id fails at bind time.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountAlterActivity_ViewBinding implements Unbinder {
    private AccountAlterActivity target;

    @UiThread
    public AccountAlterActivity_ViewBinding(AccountAlterActivity target, View source) {
        this.target = target;

        target.passwordChange = Utils.findRequiredViewAsType(source, R.id.password_change, "field 'passwordChange'", TextView.class);
        target.numberChange = Utils.findRequiredViewAsType(source, R.id.number_change, "field 'numberChange'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountAlterActivity target = this.target;
        // Throws on a second unbind because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordChange = null;
        target.numberChange = null;
        target.back = null;
    }
}
