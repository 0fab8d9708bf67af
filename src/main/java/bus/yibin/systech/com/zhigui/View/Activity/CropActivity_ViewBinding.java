/*
 * ButterKnife binder for CropActivity that binds no views or listeners, so both constructors and
 * unbind have nothing to do.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class CropActivity_ViewBinding implements Unbinder {
    @Deprecated
    @UiThread
    public CropActivity_ViewBinding(CropActivity activity, View source) {
        // Delegates to the Context constructor, using the context of the source view.
        this(activity, source.getContext());
    }

    @UiThread
    public CropActivity_ViewBinding(CropActivity target, Context context) {
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
