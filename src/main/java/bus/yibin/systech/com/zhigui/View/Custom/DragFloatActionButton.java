/*
 * Text button the user can drag inside its parent. Touches move it by the raw finger delta,
 * clamped to the parent's bounds, and on release after a drag it slides to the parent's right
 * edge. A gesture counts as a drag once a single move exceeds 2 px, and such a gesture is consumed
 * here so it does not also count as a click.
 */
package bus.yibin.systech.com.zhigui.View.Custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class DragFloatActionButton extends AppCompatTextView {
	private int lastX;
	private int lastY;
	private ViewGroup parentGroup;
	/**
	 * Parent size is captured on ACTION_DOWN and used as the clamp limits.
	 */
	private int       maxHeight;
	private int       maxWidth;
	private boolean dragging;


	public DragFloatActionButton(Context context) {
		super(context);
	}

	public DragFloatActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private void animateToEdge(int x) {
			animate()
					.setInterpolator(new DecelerateInterpolator())
					.setDuration(500)
					.xBy(maxWidth - getWidth() - getX())
					.start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int rawX = (int) event.getRawX();
		int rawY = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				dragging = false;
					setAlpha(0.9f);
				setPressed(true);
				// Keeps the parent, such as a scrolling container, from taking over the gesture
				// mid-drag.
				getParent().requestDisallowInterceptTouchEvent(true);
				lastX = rawX;
				lastY = rawY;
				// 获取到父类控件
				if (getParent() != null) {
					parentGroup = (ViewGroup) getParent();
					maxHeight = parentGroup.getHeight();
					maxWidth = parentGroup.getWidth();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				setAlpha(0.9f);
				// Raw screen coordinates are used because getX changes as the view moves, which
				// would skew view-relative deltas.
				int offsetX = rawX - lastX;
				int offsetY = rawY - lastY;
				double distance = Math.sqrt(offsetX * offsetX + offsetY * offsetY);
				if ((int) distance > 2) {
					if (!dragging) {
						dragging = true;
					}
				}

				// The view follows the finger even below the 2 px threshold; the threshold only
				// decides whether the gesture counts as a drag.
				float moveX = getX() + offsetX;
				float moveY = getY() + offsetY;

				if (moveX < 0) {
					moveX = 0;
				} else if (moveX > maxWidth - getWidth()) {
					// Example: parent width 1080 and button width 200 clamp a target x of 950 to
					// 880.
					moveX = maxWidth - getWidth();
				}

				if (moveY < 0) {
					moveY = 0;
				} else if (moveY + getHeight() > maxHeight) {
					moveY = maxHeight - getHeight();
				}

				setX(moveX);
				setY(moveY);
				lastX = rawX;
				lastY = rawY;
				break;
			case MotionEvent.ACTION_UP:
				if (dragging) {
					setPressed(false);
					animateToEdge(rawX);
				}
		}
		// Once dragging is true, the short-circuit skips super, so no click fires on release; a
		// plain tap goes to super and clicks normally.
		return dragging || super.onTouchEvent(event);
	}
}
