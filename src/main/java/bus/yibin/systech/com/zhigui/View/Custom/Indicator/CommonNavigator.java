/*
 * Lays out one title per adapter index in a horizontal row of equal cells and stacks the adapter's
 * indicator on top of them. Each page-scroll report becomes a selection fraction for each title
 * plus a call to the indicator. The last position and offset are kept so that a rebuild
 * (setAdapter) or a new layout can replay them. onLayout first hands the indicator the laid-out
 * titles, since title edges exist only after layout.
 */
package bus.yibin.systech.com.zhigui.View.Custom.Indicator;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The titles side by side, each an equal share of the width, with the adapter's indicator drawn
 * over them. It follows the page shown: titles change colour and the indicator moves.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private PagerIndicator indicator;
    /**
     * Title views in index order; index i here is page i in onPageScrolled.
     */
    private final List<PagerTitleView> titles = new ArrayList<>();

    /**
     * Last scroll state, replayed after build and after layout so a new adapter or size keeps the
     * same page marked.
     */
    private int currentPosition;
    private float currentOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        // Starting empty means a second setAdapter replaces the old views instead of adding to
        // them; a null adapter leaves the navigator blank.
        removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        LinearLayout titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < adapter.getCount(); i++) {
            PagerTitleView title = adapter.getTitleView(context, i);
            // Width 0 with weight 1 gives each title an equal share: four titles on a 400 px strip
            // get 100 px each.
            titleContainer.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            titles.add(title);
        }
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            // Added after the title row, so the FrameLayout draws it above the titles.
            addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Titles have no positions yet, so the indicator has no bounds; this replay mainly sets
        // title colours, and onLayout repeats it.
        onPageScrolled(currentPosition, currentOffset);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            // Must run before the replay below so the indicator moves between fresh bounds.
            indicator.onTitlesLaidOut(titles);
        }
        onPageScrolled(currentPosition, currentOffset);
    }

    void onPageScrolled(int position, float positionOffset) {
        currentPosition = position;
        currentOffset = positionOffset;
        // Only the titles at position and position + 1 get a non-zero fraction: position 1, offset
        // 0.25 gives title 1 0.75, title 2 0.25 and all others 0.
        for (int i = 0; i < titles.size(); i++) {
            float fraction = 0f;
            if (i == position) {
                fraction = 1f - positionOffset;
            } else if (i == position + 1) {
                fraction = positionOffset;
            }
            titles.get(i).onSelectionFraction(fraction);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    void onPageSelected(int position) {
        // A selection without scrolling (a jump) moves at once; while scrolling, the scroll
        // events already carry the position.
        if (currentOffset == 0f) {
            onPageScrolled(position, 0f);
        }
    }
}
