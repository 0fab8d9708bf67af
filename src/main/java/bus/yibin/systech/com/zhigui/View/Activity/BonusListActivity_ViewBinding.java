/*
 * Fills the six @BindView fields of BonusListActivity from a source view, and sets them back to
 * null when unbind is called.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.View.Custom.SelectBlockView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

public class BonusListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which marks the bindings as cleared.
     */
    private BonusListActivity target;

    /**
     * Each lookup finds the view by its id under source and casts it to the field's type; the
     * quoted field name appears in the error if the view is missing or has another type.
     */
    @UiThread
    public BonusListActivity_ViewBinding(BonusListActivity target, View source) {
        this.target = target;

        target.tt_title = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'tt_title'", TextView.class);
        target.sbv_no_use = Utils.findRequiredViewAsType(source, R.id.sbv_no_use, "field 'sbv_no_use'", SelectBlockView.class);
        target.sbv_used = Utils.findRequiredViewAsType(source, R.id.sbv_used, "field 'sbv_used'", SelectBlockView.class);
        target.sbv_expired = Utils.findRequiredViewAsType(source, R.id.sbv_expired, "field 'sbv_expired'", SelectBlockView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.list_bonus = Utils.findRequiredViewAsType(source, R.id.list_bonus, "field 'list_bonus'", ListView.class);
    }

    /**
     * target is cleared before the fields, so a second call finds null and throws instead of
     * clearing the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        BonusListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tt_title = null;
        target.sbv_no_use = null;
        target.sbv_used = null;
        target.sbv_expired = null;
        target.tv_no_data = null;
        target.list_bonus = null;
    }
}
