// Stand-in for Android-PickerView's TimePickerView (not served): one wheel per field the type
// shows (year, month, day, hour, minute, second), within the range; submit gives the date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar start,
                          Calendar end, Calendar date, boolean cyclic, int cancelColor, int submitColor,
                          int titleColor) {
        super(context, cancelColor, submitColor, titleColor, 0, true);
        this.listener = listener;
        this.date = (Calendar) (date != null ? date : end != null ? end : Calendar.getInstance()).clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            int field = FIELDS[i];
            if (field == Calendar.YEAR) {
                picker.setMinValue(start != null ? start.get(Calendar.YEAR) : 1900);
                picker.setMaxValue(end != null ? end.get(Calendar.YEAR) : 2100);
            } else {
                // The day wheel's range comes from the starting date's month and is not updated
                // when the month or year wheel changes, unlike the library, which rebuilds its day
                // wheel; onSubmit clamps a day the chosen month lacks instead.
                picker.setMinValue(this.date.getActualMinimum(field) + offset(field));
                picker.setMaxValue(this.date.getActualMaximum(field) + offset(field));
            }
            picker.setWrapSelectorWheel(cyclic);
            picker.setValue(this.date.get(field) + offset(field));
            pickers[i] = picker;
            wheels.addView(picker);
        }
    }

    @Override
    protected void onSubmit(View v) {
        Calendar chosen = (Calendar) date.clone();
        int day = pickers[2] != null ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                chosen.set(FIELDS[i], pickers[i].getValue() - offset(FIELDS[i]));
            }
        }
        // a day the chosen month lacks (31 in June) becomes its last day
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        listener.onTimeSelect(chosen.getTime(), v);
    }

    /** Months show 1..12, Calendar counts them 0..11. */
    private static int offset(int field) {
        return field == Calendar.MONTH ? 1 : 0;
    }
}
