/*
 * Turns a ConstraintHelper into a group handle: a click listener or visibility set on it is
 * forwarded to each view it references in the parent ConstraintLayout.
 */
package bus.yibin.systech.com.zhigui.View.other;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintHelper;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

//灵活视图类
public class FlexibleVisibleGroup extends ConstraintHelper {
    /**
     * Re-read from getParent on every call, so the helper must already sit inside a
     * ConstraintLayout.
     */
    ConstraintLayout parentLayout;

    public FlexibleVisibleGroup(Context context) {
        super(context);
    }

    public FlexibleVisibleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleVisibleGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        parentLayout=(ConstraintLayout) getParent();
        for (int i=0;i<mCount;i++){
            parentLayout.findViewById(mIds[i]).setOnClickListener(listener);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Super is not called, so the helper's own visibility stays unchanged while every
        // referenced view gets the new value.
        parentLayout=(ConstraintLayout) getParent();
        for (int i=0;i<mCount;i++){
            parentLayout.findViewById(mIds[i]).setVisibility(visibility);
        }
    }
}
