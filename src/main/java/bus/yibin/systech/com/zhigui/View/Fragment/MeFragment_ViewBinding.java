/*
 * Wires a MeFragment to its inflated layout. The constructor looks up views by resource id, stores
 * five of them in the fragment's fields, and gives sixteen of them a click listener that forwards
 * every click to the fragment's single onClick(View). Each clickable view is also kept in a field
 * of this binder so that unbind() can later detach its listener. The binder reaches the fragment
 * through target, and unbind() clears it, so unbind() may run only once after construction; a
 * second call throws.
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
 * Implements ButterKnife's Unbinder, so whoever performs the bind holds this object and calls
 * unbind() when the fragment's views go away.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; set in the constructor and cleared in unbind(), where a null value
     * marks the bindings as already released.
     */
    private MeFragment target;
    /**
     * Each View field below keeps one clickable view only so unbind() can remove its listener;
     * match a field to its id through the constructor, not by its name, e.g. goHelmetView holds
     * R.id.btn_wallet and ttSetView holds R.id.text_glory.
     */
    private View ttNikeNameView;
    private View imgHeaderView;
    private View imgDefaultView;
    private View goHelmetView;
    private View goAccountView;
    private View goHeadView;
    private View goCollectView;
    private View goAddressView;
    private View goNikeNameView;
    private View goDataCollectView;
    private View goChatView;
    private View goMapView;
    private View ttSetView;
    private View goBusinessView;
    private View goCourtView;
    private View goConsoleView;

    /**
     * Must run on the UI thread; Utils.findRequiredView throws IllegalStateException when an id is
     * absent from the given view tree, so every id used here has to exist in the layout passed in.
     */
    @UiThread
    public MeFragment_ViewBinding(MeFragment meFragment, View view) {
        this.target = meFragment;
        // The description string is used only in the exception message when the view is missing,
        // naming the field and method that needed it.
        View findRequiredView = Utils.findRequiredView(view, R.id.tt_nike_name, "field 'ttNikeName' and method 'onClick'");
        // castView checks the found view against TextView and fails with the given description on
        // another type, so one lookup serves both the field and the listener.
        meFragment.ttNikeName = Utils.castView(findRequiredView, R.id.tt_nike_name, "field 'ttNikeName'", TextView.class);
        this.ttNikeNameView = findRequiredView;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap reaches onClick once; the view is passed on so onClick can
        // switch on its id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.img_header, "field 'imgHeader' and method 'onClick'");
        // Cast to the Banner widget type, so the layout element with this id must be a Banner.
        meFragment.imgHeader = Utils.castView(findRequiredView2, R.id.img_header, "field 'imgHeader'", Banner.class);
        this.imgHeaderView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.img_default, "field 'imgDefault' and method 'onClick'");
        meFragment.imgDefault = Utils.castView(findRequiredView3, R.id.img_default, "field 'imgDefault'", ImageView.class);
        this.imgDefaultView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        // These two icons get a field only and no listener, so unbind() has no binder field to
        // clear for them.
        meFragment.identityIcon = Utils.findRequiredViewAsType(view, R.id.img_identity3, "field 'identityIcon'", ImageView.class);
        meFragment.identityDefaultIcon = Utils.findRequiredViewAsType(view, R.id.img_identity_default, "field 'identityDefaultIcon'", ImageView.class);
        // From here on views are looked up only for their click handler: the fragment gets no
        // field for them, and this binder holds the only reference.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_wallet, "method 'onClick'");
        this.goHelmetView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.rl_collection, "method 'onClick'");
        this.goAccountView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.rl_trip, "method 'onClick'");
        this.goHeadView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.rl_face, "method 'onClick'");
        this.goCollectView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.rl_pingfen, "method 'onClick'");
        this.goAddressView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.rl_about, "method 'onClick'");
        this.goNikeNameView = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView10 = Utils.findRequiredView(view, R.id.rl_bonus, "method 'onClick'");
        this.goDataCollectView = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView11 = Utils.findRequiredView(view, R.id.rl_billing, "method 'onClick'");
        this.goChatView = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView12 = Utils.findRequiredView(view, R.id.img_setting, "method 'onClick'");
        this.goMapView = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView13 = Utils.findRequiredView(view, R.id.text_glory, "method 'onClick'");
        this.ttSetView = findRequiredView13;
        findRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView14 = Utils.findRequiredView(view, R.id.rl_cert, "method 'onClick'");
        this.goBusinessView = findRequiredView14;
        findRequiredView14.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView15 = Utils.findRequiredView(view, R.id.pay_way_setting, "method 'onClick'");
        this.goCourtView = findRequiredView15;
        findRequiredView15.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
        View findRequiredView16 = Utils.findRequiredView(view, R.id.rl_digitalIdentity_title, "method 'onClick'");
        this.goConsoleView = findRequiredView16;
        findRequiredView16.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                meFragment.onClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MeFragment meFragment = this.target;
        // A null target means unbind() already ran; throwing instead of returning makes a double
        // release visible.
        if (meFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the field work, so a later call hits the check above even if a
        // step below throws.
        this.target = null;
        meFragment.ttNikeName = null;
        meFragment.imgHeader = null;
        meFragment.imgDefault = null;
        meFragment.identityIcon = null;
        meFragment.identityDefaultIcon = null;
        // The listener is set to null before the field is dropped; dropping the field alone would
        // leave the listener attached to the view.
        this.ttNikeNameView.setOnClickListener(null);
        this.ttNikeNameView = null;
        this.imgHeaderView.setOnClickListener(null);
        this.imgHeaderView = null;
        this.imgDefaultView.setOnClickListener(null);
        this.imgDefaultView = null;
        this.goHelmetView.setOnClickListener(null);
        this.goHelmetView = null;
        this.goAccountView.setOnClickListener(null);
        this.goAccountView = null;
        this.goHeadView.setOnClickListener(null);
        this.goHeadView = null;
        this.goCollectView.setOnClickListener(null);
        this.goCollectView = null;
        this.goAddressView.setOnClickListener(null);
        this.goAddressView = null;
        this.goNikeNameView.setOnClickListener(null);
        this.goNikeNameView = null;
        this.goDataCollectView.setOnClickListener(null);
        this.goDataCollectView = null;
        this.goChatView.setOnClickListener(null);
        this.goChatView = null;
        this.goMapView.setOnClickListener(null);
        this.goMapView = null;
        this.ttSetView.setOnClickListener(null);
        this.ttSetView = null;
        this.goBusinessView.setOnClickListener(null);
        this.goBusinessView = null;
        this.goCourtView.setOnClickListener(null);
        this.goCourtView = null;
        // After the last pair the binder holds no views; binding a new view tree needs a new
        // binder.
        this.goConsoleView.setOnClickListener(null);
        this.goConsoleView = null;
    }
}
