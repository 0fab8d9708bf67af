/*
 * ButterKnife binder for ECnyPayOpenActivity: the constructor assigns the activity's eleven view
 * fields from the layout, and unbind clears each one along with its own reference to the activity.
 * It sets no listeners; the activity attaches all of them itself in initViews.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ECnyPayOpenActivity_ViewBinding implements Unbinder {
    private ECnyPayOpenActivity activity;

    @UiThread
    public ECnyPayOpenActivity_ViewBinding(ECnyPayOpenActivity activity, View view) {
        this.activity = activity;
        // Each lookup fails when the id is missing or the view has a different type, using the
        // quoted field name in the message, so the layout must provide all eleven views.
        activity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", TextView.class);
        activity.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        activity.idNum = Utils.findRequiredViewAsType(view, R.id.id_num, "field 'idNum'", TextView.class);
        activity.tipPhone = Utils.findRequiredViewAsType(view, R.id.tip_phone, "field 'tipPhone'", TextView.class);
        activity.tipCode = Utils.findRequiredViewAsType(view, R.id.tip_code, "field 'tipCode'", TextView.class);
        activity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        activity.etCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'etCode'", EditText.class);
        activity.getCode = Utils.findRequiredViewAsType(view, R.id.get_code, "field 'getCode'", TextView.class);
        activity.checkAgreement = Utils.findRequiredViewAsType(view, R.id.check_agreement, "field 'checkAgreement'", ImageView.class);
        activity.tipAgreement = Utils.findRequiredViewAsType(view, R.id.tip_agreement, "field 'tipAgreement'", TextView.class);
        activity.submit = Utils.findRequiredViewAsType(view, R.id.submit, "field 'submit'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ECnyPayOpenActivity target = this.activity;
        // A second unbind throws, because the first call set the activity reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.back = null;
        target.name = null;
        target.idNum = null;
        target.tipPhone = null;
        target.tipCode = null;
        target.etPhone = null;
        target.etCode = null;
        target.getCode = null;
        target.checkAgreement = null;
        target.tipAgreement = null;
        target.submit = null;
    }
}
