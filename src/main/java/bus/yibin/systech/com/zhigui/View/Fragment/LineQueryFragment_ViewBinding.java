/*
 * Wires LineQueryFragment's view fields and clicks to the inflated layout, and undoes this later.
 * The constructor looks up each required view by id and casts it into the fragment's field. It
 * gives img_map and tt_refresh a DebouncingOnClickListener that forwards to target.onClick. unbind
 * clears those fields and listeners.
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

/**
 * 所有线路查看
 */

public class LineQueryFragment_ViewBinding implements Unbinder {


    private LineQueryFragment target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * fragment's fields have been nulled.
     */
    private View viewImgMap;
    private View viewTtRefresh;

    @UiThread
    public LineQueryFragment_ViewBinding(LineQueryFragment target, View source) {
        this.target = target;

        View view;
        target.ttLineName = Utils.findRequiredViewAsType(source, R.id.tt_line_name, "field 'ttLineName'", TextView.class);
        // Found once and used both as the imgMap field and as the click source, hence the combined
        // description in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.img_map, "field 'imgMap' and method 'onClick'");
        target.imgMap = Utils.castView(view, R.id.img_map, "field 'imgMap'", ImageView.class);
        viewImgMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.includeNone = Utils.findRequiredView(source, R.id.include_none, "field 'includeNone'");
        target.ttNone = Utils.findRequiredViewAsType(source, R.id.tt_none, "field 'ttNone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tt_refresh, "field 'ttRefresh' and method 'onClick'");
        target.ttRefresh = Utils.castView(view, R.id.tt_refresh, "field 'ttRefresh'", TextView.class);
        viewTtRefresh = view;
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
        final LineQueryFragment target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ttLineName = null;
        target.imgMap = null;
        target.includeNone = null;
        target.ttNone = null;
        target.ttRefresh = null;
        viewImgMap.setOnClickListener(null);
        viewImgMap = null;
        viewTtRefresh.setOnClickListener(null);
        viewTtRefresh = null;
    }
}
