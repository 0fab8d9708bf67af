package bus.yibin.systech.com.zhigui.View.Custom.Indicator;

import android.content.Context;

/**
 * Supplies a CommonNavigator with its titles and the indicator drawn under them.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** The indicator drawn under the titles; null for none. */
    public abstract PagerIndicator getIndicator(Context context);

    public abstract PagerTitleView getTitleView(Context context, int index);
}
