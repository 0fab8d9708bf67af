/*
 * Wires MainActivity's bottom navigation to the activity. The constructor looks up five icons and
 * five labels by id and stores them in the activity's fields. It then gives the ride icon and five
 * row layouts debounced click listeners that all call the activity's single onClick, which tells
 * them apart by view id. The clickable views are also kept here, so unbind can detach their
 * listeners later. unbind works once; a second call finds target null and throws
 * IllegalStateException.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Used by unbind to null out the activity's fields; once it is null, the binding counts as
     * already cleared.
     */
    private MainActivity target;

    /**
     * Kept only so unbind can remove the listener on the ride icon; the five layout fields below
     * serve the same role for the row layouts.
     */
    private View rideImgView;
    private View homeLayout;
    private View tripLayout;
    private View rideLayout;
    private View discoverLayout;
    private View mineLayout;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
        target.imgTrip = Utils.findRequiredViewAsType(source, R.id.img_trip, "field 'imgTrip'", ImageView.class);
        // The ride icon is both a bound field and a click source, so its View is found once, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.img_ride, "field 'imgRide' and method 'onClick'");
        target.imgRide = Utils.castView(view, R.id.img_ride, "field 'imgRide'", ImageView.class);
        rideImgView = view;
        // doClick is called through the debouncing wrapper, so rapid repeated taps are collapsed
        // before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgDiscover = Utils.findRequiredViewAsType(source, R.id.img_discover, "field 'imgDiscover'", ImageView.class);
        target.imgMine = Utils.findRequiredViewAsType(source, R.id.img_mine, "field 'imgMine'", ImageView.class);
        target.textHome = Utils.findRequiredViewAsType(source, R.id.text_home, "field 'textHome'", TextView.class);
        target.textTrip = Utils.findRequiredViewAsType(source, R.id.text_trip, "field 'textTrip'", TextView.class);
        target.textRide = Utils.findRequiredViewAsType(source, R.id.text_ride, "field 'textRide'", TextView.class);
        target.textDiscover = Utils.findRequiredViewAsType(source, R.id.text_discover, "field 'textDiscover'", TextView.class);
        target.textMine = Utils.findRequiredViewAsType(source, R.id.text_mine, "field 'textMine'", TextView.class);
        // The row layouts are not stored on the activity. They exist only as click targets, and
        // onClick tells them apart by their ids.
        view = Utils.findRequiredView(source, R.id.rl_home, "method 'onClick'");
        homeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_trip, "method 'onClick'");
        tripLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_code is stored as rideLayout, so both it and the ride icon reach onClick, each with
        // its own id.
        view = Utils.findRequiredView(source, R.id.rl_code, "method 'onClick'");
        rideLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_discover, "method 'onClick'");
        discoverLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_me, "method 'onClick'");
        mineLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears in two passes: first the activity's view fields, then each stored view's listener and
     * reference. After that, neither side holds the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local before nulling this.target lets the rest of this call still
        // reach the activity, while any later call throws.
        MainActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.imgHome = null;
        target.imgTrip = null;
        target.imgRide = null;
        target.imgDiscover = null;
        target.imgMine = null;
        target.textHome = null;
        target.textTrip = null;
        target.textRide = null;
        target.textDiscover = null;
        target.textMine = null;
        rideImgView.setOnClickListener(null);
        rideImgView = null;
        homeLayout.setOnClickListener(null);
        homeLayout = null;
        tripLayout.setOnClickListener(null);
        tripLayout = null;
        rideLayout.setOnClickListener(null);
        rideLayout = null;
        discoverLayout.setOnClickListener(null);
        discoverLayout = null;
        mineLayout.setOnClickListener(null);
        mineLayout = null;
    }
}
