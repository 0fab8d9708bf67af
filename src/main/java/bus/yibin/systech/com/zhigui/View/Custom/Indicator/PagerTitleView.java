package bus.yibin.systech.com.zhigui.View.Custom.Indicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One page title in a CommonNavigator, centred in its share of the strip.
 */
public abstract class PagerTitleView extends TextView {

    public PagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    /** How much of this title's page is shown: 1 fully, 0 not at all. */
    public abstract void onSelectionFraction(float fraction);
}
