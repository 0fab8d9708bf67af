/*
 * Binds MeFragmentV2's five view fields to the inflated layout, routes six views' clicks to its
 * onClick, and reverses both in unbind. Each view is looked up by id, with a description used if
 * it is missing, then cast to the field's type. Each clickable view gets a
 * DebouncingOnClickListener that forwards to target.onClick. The three header views are both
 * fields and click sources, while the wallet, account and setting buttons are click sources only.
 * The two badge icons are fields without listeners.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

/**
 * 我界面布局
 */

public class MeFragmentV2_ViewBinding implements Unbinder {
    private MeFragmentV2 target;

    /**
     * One reference per view that has a listener; unbind uses these rather than the fragment's
     * fields, which are nulled first and do not include the three buttons.
     */
    private View viewTtNikeName;
    private View viewImgHeader;
    private View viewImgDefault;
    private View viewBtnWallet;
    private View viewBtnAccount;
    private View viewBtnSetting;

    @UiThread
    public MeFragmentV2_ViewBinding(MeFragmentV2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tt_nike_name, "field 'ttNikeName' and method 'onClick'");
        target.ttNikeName = Utils.castView(view, R.id.tt_nike_name, "field 'ttNikeName'", TextView.class);
        viewTtNikeName = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables them,
        // and this is shared across all such listeners, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onClick'");
        target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", Banner.class);
        viewImgHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_default, "field 'imgDefault' and method 'onClick'");
        target.imgDefault = Utils.castView(view, R.id.img_default, "field 'imgDefault'", ImageView.class);
        viewImgDefault = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // The certification icons are only shown or hidden by the fragment, so they are bound with
        // a type check and no listener.
        target.identityIcon = Utils.findRequiredViewAsType(source, R.id.img_identity3, "field 'identityIcon'", ImageView.class);
        target.identityDefaultIcon = Utils.findRequiredViewAsType(source, R.id.img_identity_default, "field 'identityDefaultIcon'", ImageView.class);
        // Buttons without a field are looked up with findRequiredView alone, so a missing id still
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.btn_wallet, "method 'onClick'");
        viewBtnWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_account, "method 'onClick'");
        viewBtnAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onClick'");
        viewBtnSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        final MeFragmentV2 target = this.target;
        // Guards against a second unbind; target is cleared before the fields so this binding
        // cannot be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ttNikeName = null;
        target.imgHeader = null;
        target.imgDefault = null;
        target.identityIcon = null;
        target.identityDefaultIcon = null;
        // Listeners are removed so the views no longer hold references back to the fragment
        // through the anonymous forwarding listeners.
        viewTtNikeName.setOnClickListener(null);
        viewTtNikeName = null;
        viewImgHeader.setOnClickListener(null);
        viewImgHeader = null;
        viewImgDefault.setOnClickListener(null);
        viewImgDefault = null;
        viewBtnWallet.setOnClickListener(null);
        viewBtnWallet = null;
        viewBtnAccount.setOnClickListener(null);
        viewBtnAccount = null;
        viewBtnSetting.setOnClickListener(null);
        viewBtnSetting = null;
    }
}
