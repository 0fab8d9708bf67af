/*
 * Binds SetPwdActivity's two password fields and routes clicks on the cancel and confirm views to
 * the activity's onClick, which tells them apart by id. The constructor keeps both clickable views
 * in see1 and see2. unbind clears the fields and removes those listeners, and a second call throws
 * IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards means the bindings are gone.
     */
    private SetPwdActivity target;

    private View see1;

    private View see2;

    @UiThread
    public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
        this.target = target;

        View view;
        target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
        target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
        // cancel and confirm have no activity fields, so each only gets a click listener and is
        // kept here for unbind.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        see1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        see2 = view;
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
        SetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind fail at the guard.
        this.target = null;

        target.etPwd1 = null;
        target.etPwd2 = null;

        // Removing each listener drops its reference to the activity.
        see1.setOnClickListener(null);
        see1 = null;
        see2.setOnClickListener(null);
        see2 = null;
    }
}
