/*
 * Keeps a left/right pair per title, computed in onTitlesLaidOut from the title's centre and a
 * width chosen by mode. onPageScrolled interpolates linearly between the current page's pair and
 * the next page's pair and blends the two pages' colours. onDraw then fills that span along the
 * bottom edge. Until onTitlesLaidOut has run, scrolling changes nothing. A new mode or width
 * applies at the next onTitlesLaidOut; new colours apply at the next scroll.
 */
package bus.yibin.systech.com.zhigui.View.Custom.Indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * A line under the current title that slides to the next one as the pager scrolls. Its width
 * follows the mode: the whole title (MODE_MATCH_EDGE), the title's text (MODE_WRAP_CONTENT) or
 * setLineWidth (MODE_EXACTLY); its colour steps through setColors, one colour a page.
 */
public class LinePagerIndicator extends PagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    /**
     * Read only in MODE_EXACTLY; it stays 0 until setLineWidth is called, which gives a zero-width
     * line.
     */
    private float lineWidth;
    /**
     * Fixed at 3 dp: a density of 2.0 gives a 6 px line.
     */
    private final float lineHeight;
    /**
     * One colour by default, so the blend below has nothing to change.
     */
    private int[] colors = {0xFF000000};

    /** Left and right of the line for each page. */
    private final List<float[]> lineBounds = new ArrayList<>();
    /**
     * Current horizontal span in this view's pixels; both stay 0 until the first onPageScrolled
     * with bounds, so nothing shows before that.
     */
    private float lineLeft;
    private float lineRight;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    @Override
    public void onTitlesLaidOut(List<PagerTitleView> titles) {
        lineBounds.clear();
        for (PagerTitleView title : titles) {
            // Title edges are relative to their row, which fills the navigator as this view does,
            // so they are used directly as x values here.
            float center = (title.getLeft() + title.getRight()) / 2f;
            float width;
            if (mode == MODE_EXACTLY) {
                width = lineWidth;
            } else if (mode == MODE_WRAP_CONTENT) {
                // Measured with the title's own paint: a 120 px title whose text measures 48 px
                // gets a 48 px line centred on the title.
                width = title.getPaint().measureText(title.getText().toString());
            } else {
                // MODE_MATCH_EDGE and any other mode value land here and span the whole title.
                width = title.getWidth();
            }
            lineBounds.add(new float[]{center - width / 2f, center + width / 2f});
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (lineBounds.isEmpty()) {
            return;
        }
        // Both indices are clamped into range, so on the last page next equals current and the
        // line stays put; a position past the end reuses the last bounds.
        float[] current = lineBounds.get(Math.min(Math.max(position, 0), lineBounds.size() - 1));
        float[] next = lineBounds.get(Math.min(Math.max(position + 1, 0), lineBounds.size() - 1));
        // Example: current {0, 100}, next {100, 200} and offset 0.5 give left 50 and right 150.
        lineLeft = current[0] + (next[0] - current[0]) * positionOffset;
        lineRight = current[1] + (next[1] - current[1]) * positionOffset;
        if (colors != null && colors.length > 0) {
            // Colours cycle by page: with two colours, page 3 takes colours[1] and blends toward
            // colours[0]; abs keeps a negative position in range.
            int currentColor = colors[Math.abs(position) % colors.length];
            int nextColor = colors[Math.abs(position + 1) % colors.length];
            paint.setColor((Integer) EVALUATOR.evaluate(positionOffset, currentColor, nextColor));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line always sits at the bottom, lineHeight tall, whatever the view's height.
        canvas.drawRect(lineLeft, getHeight() - lineHeight, lineRight, getHeight(), paint);
    }
}
