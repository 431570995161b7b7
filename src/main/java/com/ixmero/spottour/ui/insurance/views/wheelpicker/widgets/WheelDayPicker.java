/*
 * Holds the days 1..n of the month set last, with n taken from Calendar, so a leap-year February
 * gets 29. Every rebuild goes through updateDays. Day d always sits at position d-1, which
 * getCurrentDay and setSelectedDay rely on.
 */
package com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Wheel of the days of one month (1..28-31, from setYearAndMonth), starting on today. */
public class WheelDayPicker extends WheelPicker {
    private int year;
    private int month;

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar months are 0-based, while the wheels use 1..12.
        month = now.get(Calendar.MONTH) + 1;
        updateDays();
        setSelectedDay(now.get(Calendar.DAY_OF_MONTH));
    }

    /** Sets the month whose days are shown; the current day is kept, or moved to the last day. */
    public void setYearAndMonth(int year, int month) {
        this.year = year;
        this.month = month;
        updateDays();
    }

    public void setYearMonth(int year, int month) {
        setYearAndMonth(year, month);
    }

    private void updateDays() {
        // Read before setData replaces the list, because setData clamps the current position to
        // the new size. On the first build the list is empty and day 1 is used.
        int day = getData().isEmpty() ? 1 : getCurrentDay();
        Calendar cal = Calendar.getInstance();
        // clear() drops the time of day and every other field, so only the year and month set
        // below decide the month length.
        cal.clear();
        cal.set(year, month - 1, 1);
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> list = new ArrayList<>();
        for (int d = 1; d <= days; d++) list.add(d);
        setData(list);
        // Example: day 31 followed by a 30-day month gives min(31, 30) - 1 = 29, the 30th. Only
        // the current position moves here.
        scrollToItem(Math.min(day, days) - 1, false);
    }

    public void setSelectedDay(int day) {
        // Out-of-range days go to the ends: 0 becomes position 0, and 32 in a 30-day month becomes
        // 29.
        setSelectedItemPosition(Math.min(Math.max(day, 1), getData().size()) - 1, false);
    }

    public int getCurrentDay() {
        return getCurrentItemPosition() + 1;
    }
}
