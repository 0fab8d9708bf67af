/*
 * Connects a CodeFragment to its inflated views: it fills imgQRCode, txtRefreshCode and
 * selectCity, and attaches a debounced listener to each of the five ids named in CodeFragment's
 * @OnClick list, all forwarding to the same onClick. The views with listeners are held here until
 * unbind removes their listeners and nulls both these fields and the fragment's.
 */
package bus.yibin.systech.com.zhigui.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bus.yibin.systech.com.zhigui.R;

public class CodeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value to detect a repeated call.
     */
    private CodeFragment target;

    private View view2131296661;
    private View view2131296957;
    private View view2131297011;
    private View view2131296976;
    private View view2131297029;

    @UiThread
    public CodeFragment_ViewBinding(final CodeFragment target, View source) {
        this.target = target;

        View view;
        // The image and refresh views are both fields and click targets, so one lookup serves
        // both; castView checks that the found view is the declared widget type.
        view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'imgQRCode' and method 'onClick'");
        target.imgQRCode = Utils.castView(view, R.id.img_qrcode, "field 'imgQRCode'", ImageView.class);
        view2131296661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_refresh, "field 'txtRefreshCode' and method 'onClick'");
        target.txtRefreshCode = Utils.castView(view, R.id.txt_refresh, "field 'txtRefreshCode'", TextView.class);
        view2131296957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.selectCity = Utils.findRequiredViewAsType(source, R.id.select_city, "field 'selectCity'", TextView.class);
        // view2131297011, view2131296976 and view2131297029 hold code_click, pass and
        // txt_pass_scan_click; these three have no fragment field and are kept here only so their
        // listeners can be removed later.
        view = Utils.findRequiredView(source, R.id.code_click, "method 'onClick'");
        view2131297011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pass, "method 'onClick'");
        view2131296976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_pass_scan_click, "method 'onClick'");
        view2131297029 = view;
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
        CodeFragment target = this.target;
        // Throws on a second call because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgQRCode = null;
        target.txtRefreshCode = null;
        target.selectCity = null;
        // Removing each listener breaks the link from the views back to the fragment through the
        // anonymous listeners, which capture target.
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131297011.setOnClickListener(null);
        view2131297011 = null;
        view2131296976.setOnClickListener(null);
        view2131296976 = null;
        view2131297029.setOnClickListener(null);
        view2131297029 = null;
    }
}
