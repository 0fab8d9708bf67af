/*
 * Draws one stroked line made of a horizontal run and a diagonal, used as a decorative separator.
 * Color, direction and sizes come from styleable attributes. With merge set, a short horizontal
 * run at the left leads into a diagonal to the far corner; otherwise the diagonal comes first and
 * a horizontal run follows past the right edge. The path is rebuilt on every draw.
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

public class ObliqueLine extends View {

	int lineWidth;
	private       boolean up;
	private       boolean merge;
	private final int     lineColor;
	Path path = new Path();
	private       Paint   paint;
	private final int     lineOffset;

	public ObliqueLine(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		// Defaults: odd_line color, up and merge true, 32 px width and 53 px offset.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ObliqueLine);
		lineColor = typedArray.getColor(2,
		                                context.getColor(R.color.odd_line));
		up = typedArray.getBoolean(1, true);
		merge = typedArray.getBoolean(0, true);
		lineWidth = typedArray.getDimensionPixelSize(3, 32);
		lineOffset = typedArray.getDimensionPixelSize(4, 53);

		// Must follow the attribute reads, since the paint copies lineWidth and lineColor.
		initPaint();
		typedArray.recycle();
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

		int width = getWidth();
		int height = getHeight();
		// Strokes are centered on the path, so horizontal runs sit half a line in from the edge to
		// stay fully visible.
		int halfLineWidth = lineWidth / 2;
		path.reset();
		if (merge) {
			int endY;
			if (up) {
				path.moveTo(0, halfLineWidth);
				path.lineTo(lineOffset, halfLineWidth);
				// The diagonal ends half a line past the bottom edge, so the stroke runs out
				// beyond the view. Example: width 32 and height 100 put the horizontal run at y 16
				// and the end at y 116.
				endY = height + lineWidth / 2;
			} else {
				path.moveTo(0, height - halfLineWidth);
				path.lineTo(lineOffset, height - halfLineWidth);
				endY = -(lineWidth / 2);
			}
			path.lineTo(width, endY);
			canvas.drawPath(path, paint);
			return;
		}

		if (up) {
			path.moveTo(0, height + lineWidth / 2);
			path.lineTo(width - lineOffset, lineWidth / 2);
			// Ends at width + lineOffset, past the right edge, so the horizontal run reaches the
			// edge with no visible end.
			path.lineTo(width + lineOffset, lineWidth / 2);
			canvas.drawPath(path, paint);
		} else {
			path.moveTo(0, -(lineWidth / 2));
			path.lineTo(width - lineOffset, height - lineWidth / 2);
			path.lineTo(width + lineOffset, height - lineWidth / 2);
			canvas.drawPath(path, paint);
		}
	}

	/**
	 * Takes effect on the next onDraw; no redraw is requested here.
	 */
	public void setUp(boolean up){
		this.up = up;
	}
	public void setMerge(boolean merge){
		this.merge = merge;
	}
}
