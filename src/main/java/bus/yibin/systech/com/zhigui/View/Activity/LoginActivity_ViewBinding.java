/*
 * Binds LoginActivity's two input fields and two icons, and sends clicks from eight views to its
 * single onClick method through debouncing listeners. Each clickable view is kept in its own field
 * so unbind can detach it, and unbind also nulls the four bound activity fields. Construction
 * happens on the UI thread with the inflated layout as source. Any missing id stops it with an
 * exception naming the field or method.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * visibilityView and dropDownView are the same objects as imgVisibility and imgDropDown, kept
     * separately because unbind nulls the activity fields before it detaches the listeners.
     */
    private View visibilityView;

    private View dropDownView;

    private View backView;

    private View loginView;

    private View registerView;

    private View forgetView;

    private View fastLoginView;

    private View helpView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // Icons that are both fields and click targets are looked up once, cast to ImageView for
        // the field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.img_visibility, "field 'imgVisibility' and method 'onClick'");
        target.imgVisibility = Utils.castView(view, R.id.img_visibility, "field 'imgVisibility'", ImageView.class);
        visibilityView = view;
        // The debouncing listener drops further clicks until the main thread has run its posted
        // reset, so clicks landing in the same frame reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_drop_down, "field 'imgDropDown' and method 'onClick'");
        target.imgDropDown = Utils.castView(view, R.id.img_drop_down, "field 'imgDropDown'", ImageView.class);
        dropDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Buttons bound only for clicks get no activity field, and every listener calls the same
        // onClick, which picks the action by view id.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tt_register, "method 'onClick'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tt_forget, "method 'onClick'");
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tt_fast_login, "method 'onClick'");
        fastLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_help, "method 'onClick'");
        helpView = view;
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
        // The local copy lets this.target be nulled first, so a repeated unbind fails at the null
        // check while the fields are still cleared through the local.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPwd = null;
        target.imgVisibility = null;
        target.imgDropDown = null;

        // Detaching every listener drops each anonymous listener's reference to the activity.
        visibilityView.setOnClickListener(null);
        visibilityView = null;
        dropDownView.setOnClickListener(null);
        dropDownView = null;
        backView.setOnClickListener(null);
        backView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        fastLoginView.setOnClickListener(null);
        fastLoginView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
