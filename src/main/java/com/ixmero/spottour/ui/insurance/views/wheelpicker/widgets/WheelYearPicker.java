/*
 * Builds the list yearStart..yearEnd, both ends included, so position p is the year yearStart + p.
 * Changing either end rebuilds the list and restores the year shown before. Callers that hold a
 * position must therefore read it again afterwards.
 */
package com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Wheel of the years yearStart..yearEnd (default 1000..3000), starting on the current year. */
public class WheelYearPicker extends WheelPicker {
    /**
     * Field initialisers run after the WheelPicker constructor but before this constructor's body,
     * so updateYears already sees this range.
     */
    private int yearStart = 1000;
    private int yearEnd = 3000;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateYears(Calendar.getInstance().get(Calendar.YEAR));
    }

    /** Fills the range again and selects {@code current}, the year shown before the range changed (clamped). */
    private void updateYears(int current) {
        List<Integer> years = new ArrayList<>();
        for (int y = yearStart; y <= yearEnd; y++) years.add(y);
        setData(years);
        setSelectedYear(current);
    }

    public int getYearStart() {
        return yearStart;
    }

    public void setYearStart(int start) {
        // Read before the start changes, because getCurrentYear adds yearStart to the position.
        int current = getCurrentYear();
        yearStart = start;
        updateYears(current);
    }

    public int getYearEnd() {
        return yearEnd;
    }

    public void setYearEnd(int end) {
        int current = getCurrentYear();
        yearEnd = end;
        updateYears(current);
    }

    /** Selects year, clamped to the range. */
    public void setSelectedYear(int year) {
        // Example with 1000..3000: 2024 gives position 1024, 500 gives 0 and 3500 gives 2000.
        setSelectedItemPosition(Math.min(Math.max(year, yearStart), yearEnd) - yearStart, false);
    }

    public int getCurrentYear() {
        return yearStart + getCurrentItemPosition();
    }
}
