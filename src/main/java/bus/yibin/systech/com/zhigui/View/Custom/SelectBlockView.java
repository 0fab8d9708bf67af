/*
 * Tab-style label made of a text view and an underline inflated from a layout. setIsSelected
 * restyles both according to the current SwitchType, and it also sets text size and fake bold when
 * a size is set. Colors default to blue and black and can be overridden through setColors.
 * Changing the switch type or the colors restyles nothing until setIsSelected is called again.
 */
package bus.yibin.systech.com.zhigui.View.Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

public class SelectBlockView extends RelativeLayout {

	private TextView blockText;
	private View     bottomLine;
	private int      selectedColor;
	private int      unselectedColor;
	private float unselectedTextSize;
	private float selectedTextSize;
	private boolean selectedBold;
	/**
	 * Size fields are in px; a value of 0 or less leaves both the text size and the boldness
	 * unchanged.
	 */
	private boolean unselectedBold;

	public enum SwitchType {
		/** 当被选中的时候, 背景和文字的颜色都会被改变 */
		TYPE_ALL,
		/** 有底部的横线，在被选中时才会显示 */
		TYPE_BOTTOM_HIDE,
		/** 有底部的横线，仅在被选中时显示，文字颜色随选中状态改变 */
		TYPE_BOTTOM_HIDE_TEXT,
		/** 底部的线永远不显示，只是显示字体的颜色有变化, 在未被选中和选中时 */
		TYPE_BOTTOM_ALWAYS_HIDE
	}

	/**
	 * The default mode shows the underline only when selected and switches the text color along
	 * with it.
	 */
	private SwitchType switchType = SwitchType.TYPE_BOTTOM_HIDE_TEXT;


	public SelectBlockView(Context context) {
		this(context, null);
	}


	public SelectBlockView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	public SelectBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater inflater =
				(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as root attaches the layout's views as children, which is why the
		// findViewById calls below find them.
		inflater.inflate(R.layout.view_select_block, this);

		blockText = findViewById(R.id.city_name_tv);
		bottomLine = findViewById(R.id.bottom_line);
		selectedColor = getResources().getColor(R.color.blue);
		unselectedColor = getResources().getColor(R.color.black);

	}

	/**
	 * Used for TYPE_ALL; colors the text and the underline together without touching the
	 * underline's visibility.
	 */
	private void applyAllStyle(boolean isSelected) {
		if (isSelected) {
			blockText.setTextColor(selectedColor);
			bottomLine.setBackgroundColor(selectedColor);
		}
		else {
			blockText.setTextColor(unselectedColor);
			bottomLine.setBackgroundColor(unselectedColor);
		}
	}


	/**
	 * Used for TYPE_BOTTOM_ALWAYS_HIDE; GONE also removes the underline's space from the layout.
	 */
	private void applyHiddenLine(boolean isSelected) {
		if (isSelected) {
			blockText.setTextColor(selectedColor);
		}
		else {
			blockText.setTextColor(unselectedColor);
		}
		bottomLine.setVisibility(View.GONE);
	}


	/**
	 * Used for TYPE_BOTTOM_HIDE. The text keeps the selected color in both states, and only the
	 * underline toggles, becoming GONE when unselected.
	 */
	private void applyBottomLine(boolean isSelected) {
		if (isSelected) {
			blockText.setTextColor(selectedColor);
			bottomLine.setBackgroundColor(selectedColor);
			bottomLine.setVisibility(View.VISIBLE);
		}
		else {
			blockText.setTextColor(selectedColor);
			bottomLine.setVisibility(View.GONE);
		}
	}


	/**
	 * Used for TYPE_BOTTOM_HIDE_TEXT; INVISIBLE keeps the underline's space, so the label does not
	 * shift when the selection changes.
	 */
	private void applyTextOnly(boolean isSelected) {
		if (isSelected) {
			blockText.setTextColor(selectedColor);
			bottomLine.setBackgroundColor(selectedColor);
			bottomLine.setVisibility(View.VISIBLE);
		}
		else {
			blockText.setTextColor(unselectedColor);
			bottomLine.setVisibility(View.INVISIBLE);
		}
	}


	public void setColors(int selectedColor, int unselectedColor) {
		// A 0 argument keeps the current color, so fully transparent (0) cannot be set through
		// this method.
		if (selectedColor != 0) {
			this.selectedColor = selectedColor;
		}
		if (unselectedColor != 0) {
			this.unselectedColor = unselectedColor;
		}
	}

	public TextView getBlockText() {
		return blockText;
	}


	public View getBottomLine() {
		return bottomLine;
	}


	/**
	 * 设置是否被选中
	 */
	public void setIsSelected(boolean isSelected) {

		if (switchType == SwitchType.TYPE_ALL) {
			applyAllStyle(isSelected);
		}
		else if (switchType == SwitchType.TYPE_BOTTOM_HIDE_TEXT) {
			applyTextOnly(isSelected);
		}
		else if (switchType == SwitchType.TYPE_BOTTOM_HIDE) {
			applyBottomLine(isSelected);
		}
		else if (switchType == SwitchType.TYPE_BOTTOM_ALWAYS_HIDE) {
			applyHiddenLine(isSelected);
		}

		// Size and bold are applied together, and only when the matching size is positive.
		if (isSelected) {
			if (selectedTextSize > 0) {
				blockText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
				blockText.getPaint()
				         .setFakeBoldText(selectedBold);
			}
		}
		else {
			if (unselectedTextSize > 0) {
				blockText.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
				blockText.getPaint()
				         .setFakeBoldText(unselectedBold);
			}
		}
	}


	/**
	 * Takes effect on the next setIsSelected call.
	 */
	public void setSwitchType(SwitchType switchType) {
		this.switchType = switchType;
	}


	public void setText(String text) {
		blockText.setText(text);
	}


	public void setText(int res) {
		blockText.setText(res);
	}
}
