/*
 * Draws a stepped line inside the view's padding: a horizontal run, a diagonal, then another
 * horizontal run, in one of four shapes chosen by up and merge. The path is built in onLayout from
 * the current size and padding and only stroked in onDraw, so changes to up or merge show after
 * the next layout. lineOffset and secondOffset set how far the horizontal runs reach at each end.
 */
package bus.yibin.systech.com.zhigui.View.Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import bus.yibin.systech.com.zhigui.R;

public class ObliqueLineEx extends View {

	int lineWidth;
	private       boolean up;
	private       boolean merge;
	private final int     lineColor;
	Path path = new Path();
	private       Paint   paint;
	private final int     lineOffset;
	private final int secondOffset;

	public ObliqueLineEx(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		// Defaults: odd_line color, up and merge true, 32 px width, and 53 px for both offsets.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ObliqueLineEx);
		lineColor = typedArray.getColor(3,
		                                context.getColor(R.color.odd_line));
		up = typedArray.getBoolean(2, true);
		merge = typedArray.getBoolean(1, true);
		lineWidth = typedArray.getDimensionPixelSize(4, 32);
		lineOffset = typedArray.getDimensionPixelSize(5, 53);
		secondOffset = typedArray.getDimensionPixelSize(0, 53);

		initPaint();
		typedArray.recycle();
	}

	/**
	 * Used when merge is false. The final point lies lineOffset or secondOffset past the right
	 * padding edge, so the last run leaves the view to the right.
	 */
	private void buildTopPath(Path path) {
		int width = getWidth();
		int height = getHeight();
		int halfLineWidth = lineWidth / 2;

		if (up) {
			// Starts at the bottom left, runs secondOffset to the right, climbs to the top, then
			// runs right.
			path.moveTo(getPaddingLeft(), height - halfLineWidth - getPaddingBottom());
			path.lineTo(secondOffset+getPaddingLeft(), height - halfLineWidth - getPaddingBottom());
			path.lineTo(width - lineOffset-getPaddingRight(), halfLineWidth + getPaddingTop());
			path.lineTo(width + lineOffset-getPaddingRight(), halfLineWidth + getPaddingTop());
		} else {
			// Mirror image of the branch above: starts at the top left, runs lineOffset to the
			// right, then descends to the bottom.
			path.moveTo(getPaddingLeft(), halfLineWidth + getPaddingTop());
			path.lineTo(lineOffset + getPaddingLeft(), halfLineWidth + getPaddingTop());
			path.lineTo(width - secondOffset-getPaddingRight(), height - halfLineWidth - getPaddingBottom());
			path.lineTo(width + secondOffset-getPaddingRight(), height - halfLineWidth - getPaddingBottom());
		}

	}

	/**
	 * Used when merge is true; unlike buildTopPath, it ends exactly at the right padding edge.
	 */
	private void buildBottomPath(Path path) {
		int width = getWidth();
		int height = getHeight();
		int halfLineWidth = lineWidth / 2;

		if (up) {
			// Example with width 300, height 100, lineWidth 32, both offsets 53 and no padding:
			// (0, 16), (53, 16), (247, 84), (300, 84).
			path.moveTo(getPaddingLeft(), halfLineWidth + getPaddingTop());
			path.lineTo(lineOffset + getPaddingLeft(), halfLineWidth + getPaddingTop());
			path.lineTo(width - secondOffset -getPaddingRight(), height - halfLineWidth - getPaddingBottom());
			path.lineTo(width - getPaddingRight(), height - halfLineWidth - getPaddingBottom());
		} else {
			path.moveTo(getPaddingLeft(), height - halfLineWidth - getPaddingBottom());
			path.lineTo(secondOffset + getPaddingLeft(), height - halfLineWidth - getPaddingBottom());
			path.lineTo(width - lineOffset -getPaddingRight(), halfLineWidth + getPaddingTop());
			path.lineTo(width - getPaddingRight(), halfLineWidth + getPaddingTop());
		}

	}

	private void initPaint() {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStrokeWidth(lineWidth);
		paint.setColor(lineColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.BEVEL);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Only strokes the prepared path; before the first layout the path is empty.
		canvas.drawPath(path, paint);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The reset is needed because the build methods only append to the path.
		path.reset();
		if (merge) {
			buildBottomPath(path);
			return;
		}
		buildTopPath(path);

	}

	/**
	 * Read only in onLayout, so the change takes effect at the next layout pass.
	 */
	public void setUp(boolean up){
		this.up = up;
	}
	public void setMerge(boolean merge){
		this.merge = merge;
	}
}
