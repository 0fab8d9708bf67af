/*
 * Butter Knife view binding for MsgLoginActivity. The constructor looks up each view by id in
 * source, fills the activity's annotated fields and attaches a debouncing click listener that
 * forwards to onClick, for exactly the five ids listed in the activity's @OnClick. unbind reverses
 * this by nulling the fields and removing the listeners, and it can succeed only once because it
 * clears target first.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MsgLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its nullness to detect a second call.
     */
    private MsgLoginActivity target;
    /**
     * These five view references are held only so unbind can detach the listener attached to each
     * clickable view.
     */
    private View verifyView;
    private View registerView;
    private View accountView;
    private View cleanView;
    private View backView;

    @UiThread
    public MsgLoginActivity_ViewBinding(MsgLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not an
        // EditText, so a layout without it fails at bind time rather than later.
        target.etPhone = Utils.findRequiredViewAsType(source, 2131296544, "field 'etPhone'", EditText.class);
        // One lookup serves both the field and the click binding; castView then checks the found
        // view's type.
        view = Utils.findRequiredView(source, 2131296379, "field 'btnVerify' and method 'onClick'");
        target.btnVerify = Utils.castView(view, 2131296379, "field 'btnVerify'", Button.class);
        verifyView = view;
        // Every listener here calls the same onClick, which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ttTitle = Utils.findRequiredViewAsType(source, 2131297443, "field 'ttTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131297413, "field 'ttRegister' and method 'onClick'");
        target.ttRegister = Utils.castView(view, 2131297413, "field 'ttRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297383, "field 'ttAccount' and method 'onClick'");
        target.ttAccount = Utils.castView(view, 2131297383, "field 'ttAccount'", TextView.class);
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296627, "field 'imgClean' and method 'onClick'");
        target.imgClean = Utils.castView(view, 2131296627, "field 'imgClean'", ImageView.class);
        cleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This id has a click handler but no field, so unbind only clears its listener.
        view = Utils.findRequiredView(source, 2131296330, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MsgLoginActivity target = this.target;
        // A second unbind fails loudly here instead of dereferencing views that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.btnVerify = null;
        target.ttTitle = null;
        target.ttRegister = null;
        target.ttAccount = null;
        target.imgClean = null;

        // Removing the listeners stops these views from holding the anonymous listeners that
        // reference the activity.
        verifyView.setOnClickListener(null);
        verifyView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
