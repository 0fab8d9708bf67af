package bus.yibin.systech.com.zhigui.util2;

import android.content.Context;

/**
 * Converts between dp, sp and pixels with the screen's density.
 */
public class DensityUtil2 {

    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * A size given in the screen's own density steps, such as a picker's text size.
     */
    public static int scaleByDensity(Context context, double value) {
        return (int) (value * context.getResources().getDisplayMetrics().scaledDensity);
    }
}
