// Stand-in for Android-PickerView's OptionsPickerView (not served): one wheel of options; submit
// gives the chosen index.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView wheel;
    private final int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int selected, boolean outSideCancelable,
                             int cancelColor, int submitColor, int titleColor, int titleSize, String title) {
        super(context, cancelColor, submitColor, titleColor, titleSize, outSideCancelable);
        this.listener = listener;
        this.selected = selected;
        wheel = new WheelView(context);
        wheels.addView(wheel);
        setTitleText(title);
    }

    public void setPicker(List<T> options) {
        wheel.setAdapter(new ArrayWheelAdapter<>(options));
        wheel.setCurrentItem(selected);
    }

    @Override
    protected void onSubmit(View v) {
        // The library can link up to three option wheels, but this stub has only one, so the
        // second and third indexes are always 0.
        listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
    }
}
