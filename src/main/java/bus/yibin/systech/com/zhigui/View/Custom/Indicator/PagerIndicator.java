package bus.yibin.systech.com.zhigui.View.Custom.Indicator;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * What a CommonNavigator draws over its titles to mark the current page.
 */
public abstract class PagerIndicator extends View {

    public PagerIndicator(Context context) {
        super(context);
    }

    /** The titles, laid out; their positions are in the navigator's coordinates. */
    public abstract void onTitlesLaidOut(List<PagerTitleView> titles);

    /** Page position is shown, scrolled positionOffset (0..1) of the way to the next one. */
    public abstract void onPageScrolled(int position, float positionOffset);
}
