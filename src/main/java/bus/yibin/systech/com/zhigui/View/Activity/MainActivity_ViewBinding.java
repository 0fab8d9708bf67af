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

/**
 * Binds MainActivity's tab icons, labels and tab click targets to the layout in source. Every view
 * is required: a missing id throws IllegalStateException naming the field or method from the
 * description string.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings are already gone.
     */
    private MainActivity target;

    /**
     * Views that got a listener are kept here only so unbind can detach it.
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
        target.imgHome = Utils.findRequiredViewAsType(source, R.id.main_home_img, "field 'imgHome'", ImageView.class);
        target.imgTrip = Utils.findRequiredViewAsType(source, R.id.main_trip_img, "field 'imgTrip'", ImageView.class);
        // The ride icon is both a field and a click target, so it is looked up once and then cast;
        // a view of another type makes castView throw.
        view = Utils.findRequiredView(source, R.id.main_ride_img, "field 'imgRide' and method 'onClick'");
        target.imgRide = Utils.castView(view, R.id.main_ride_img, "field 'imgRide'", ImageView.class);
        rideImgView = view;
        // Debounced: after one click, all such listeners ignore clicks until a re-enable runnable
        // posted to the main thread runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgDiscover = Utils.findRequiredViewAsType(source, R.id.main_discover_img, "field 'imgDiscover'", ImageView.class);
        target.imgMine = Utils.findRequiredViewAsType(source, R.id.main_mine_img, "field 'imgMine'", ImageView.class);
        target.textHome = Utils.findRequiredViewAsType(source, R.id.main_home_text, "field 'textHome'", TextView.class);
        target.textTrip = Utils.findRequiredViewAsType(source, R.id.main_trip_text, "field 'textTrip'", TextView.class);
        target.textRide = Utils.findRequiredViewAsType(source, R.id.main_ride_text, "field 'textRide'", TextView.class);
        target.textDiscover = Utils.findRequiredViewAsType(source, R.id.main_discover_text, "field 'textDiscover'", TextView.class);
        target.textMine = Utils.findRequiredViewAsType(source, R.id.main_mine_text, "field 'textMine'", TextView.class);
        // Each tab layout routes to the same target.onClick, which tells the tabs apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.main_home_linear, "method 'onClick'");
        homeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_trip_linear, "method 'onClick'");
        tripLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_ride_linear, "method 'onClick'");
        rideLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_discover_linear, "method 'onClick'");
        discoverLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_mine_linear, "method 'onClick'");
        mineLayout = view;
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
        // Nulling target first makes a second unbind call throw instead of touching released
        // views.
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
        // Detaching listeners drops the anonymous classes' hold on the activity.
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
