/*
 * Fills the wheel with 1..12 once, so month m is always at position m-1. setSelectedMonth converts
 * month to position and getCurrentMonth converts back.
 */
package com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Wheel of the months 1..12, starting on the current month. */
public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) months.add(m);
        setData(months);
        // Calendar.MONTH is 0-based, hence the +1.
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public void setSelectedMonth(int month) {
        // Clamped before the conversion: 0 gives position 0 and 13 gives 11.
        setSelectedItemPosition(Math.min(Math.max(month, 1), 12) - 1, false);
    }

    public int getCurrentMonth() {
        return getCurrentItemPosition() + 1;
    }
}
