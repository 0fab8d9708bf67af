package bus.yibin.systech.com.zhigui.View.Custom.Indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;

/**
 * A title whose colour moves from the normal to the selected colour as its page scrolls in.
 */
public class ColorTransitionPagerTitleView extends PagerTitleView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelectionFraction(float fraction) {
        setTextColor((Integer) EVALUATOR.evaluate(fraction, normalColor, selectedColor));
    }
}
