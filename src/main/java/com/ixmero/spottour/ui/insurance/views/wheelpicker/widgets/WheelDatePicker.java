/*
 * Keeps three wheels consistent and presents them as one date. The year and month wheels drive the
 * day wheel: every path that can move either of them refits the day wheel to that month's length.
 * These paths are a drag ending in onItemSelected, scrollToDate and setSelectedMonth. There are
 * two sets of positions. Current positions are read live from the wheels. Selected positions are
 * stored here and change only at construction, through setSelectedPositions and its aliases, or
 * through the range and setSelected setters; they never change on a drag. Appearance setters apply
 * to all three wheels, while the getters read the year wheel only.
 */
package com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker;

import app.datepicker.OnDatePickedListener;
import app.wheelpicker.OnWheelItemSelectedListener;
import jp.lanrador.spotstamprally.R;

/**
 * Year, month and day wheels side by side (layout ins_view_wheel_date_picker). The day wheel
 * follows the year and month; the listener is told whenever a wheel stops. "Selected" positions
 * are the ones the screens save to restore when the sheet opens again.
 */
public class WheelDatePicker extends LinearLayout implements OnWheelItemSelectedListener {
    private final WheelYearPicker yearPicker;
    private final WheelMonthPicker monthPicker;
    private final WheelDayPicker dayPicker;
    private OnDatePickedListener listener;
    private int selectedYearPosition;
    private int selectedMonthPosition;
    private int selectedDayPosition;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root puts the three wheels inside this layout, so the lookups
        // below must come after it.
        LayoutInflater.from(context).inflate(R.layout.ins_view_wheel_date_picker, this);
        yearPicker = findViewById(R.id.wheel_date_picker_year);
        monthPicker = findViewById(R.id.wheel_date_picker_month);
        dayPicker = findViewById(R.id.wheel_date_picker_day);
        // This object listens to all three wheels and tells them apart by identity in
        // onItemSelected.
        yearPicker.setOnItemSelectedListener(this);
        monthPicker.setOnItemSelectedListener(this);
        dayPicker.setOnItemSelectedListener(this);
        // Each wheel starts on today by itself; this call makes the day list match the year and
        // month wheels before the starting positions are saved below.
        dayPicker.setYearAndMonth(getCurrentYear(), getCurrentMonth());
        selectedYearPosition = yearPicker.getCurrentItemPosition();
        selectedMonthPosition = monthPicker.getCurrentItemPosition();
        selectedDayPosition = dayPicker.getCurrentItemPosition();
    }

    @Override
    public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
        // Only a year or month stop can change the month length. Example: the 31st of March is
        // shown and the month wheel stops on February of a non-leap year, so the day list becomes
        // 1..28 and the day wheel moves to 28. The listener is told after any of the three wheels
        // stops.
        if (wheelPicker != dayPicker) dayPicker.setYearAndMonth(getCurrentYear(), getCurrentMonth());
        if (listener != null) listener.onDatePicked();
    }

    public void setOnDateSelectedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    public int getCurrentYear() {
        return yearPicker.getCurrentYear();
    }

    public int getCurrentMonth() {
        return monthPicker.getCurrentMonth();
    }

    public int getCurrentDay() {
        return dayPicker.getCurrentDay();
    }

    public int getCurrentYearPosition() {
        return yearPicker.getCurrentItemPosition();
    }

    public int getCurrentMonthPosition() {
        return monthPicker.getCurrentItemPosition();
    }

    public int getCurrentDayPosition() {
        return dayPicker.getCurrentItemPosition();
    }

    public int getSelectedYearPosition() {
        return selectedYearPosition;
    }

    public int getSelectedMonthPosition() {
        return selectedMonthPosition;
    }

    public int getSelectedDayPosition() {
        return selectedDayPosition;
    }

    /** Saves the three positions as the selected date and shows it. */
    public void setSelectedPositions(int yearPosition, int monthPosition, int dayPosition) {
        // Stored as given, while the wheels clamp or wrap them. Stored and shown positions can
        // therefore differ: day position 40 in a 30-day month is saved as 40 but shown as 29 on a
        // non-cyclic wheel.
        selectedYearPosition = yearPosition;
        selectedMonthPosition = monthPosition;
        selectedDayPosition = dayPosition;
        scrollToDate(yearPosition, monthPosition, dayPosition);
    }

    public void selectPositions(int yearPosition, int monthPosition, int dayPosition) {
        setSelectedPositions(yearPosition, monthPosition, dayPosition);
    }

    /** Shows the date at these positions without saving it. */
    public void scrollToDate(int yearPosition, int monthPosition, int dayPosition) {
        // Year and month go first, and the day list is rebuilt from them before the day scroll.
        // Otherwise, restoring position 30 (the 31st) while the wheels still showed February would
        // clamp it to 27.
        yearPicker.scrollToItem(yearPosition, false);
        monthPicker.scrollToItem(monthPosition, false);
        // scrollToItem calls no listener, so onItemSelected will not do this refit on its own.
        dayPicker.setYearAndMonth(getCurrentYear(), getCurrentMonth());
        dayPicker.scrollToItem(dayPosition, false);
    }

    public void updateDate(int yearPosition, int monthPosition, int dayPosition) {
        setSelectedPositions(yearPosition, monthPosition, dayPosition);
    }

    public int yearPosition(int year) {
        // indexOf compares the boxed int with the Integer items. A year outside the range gives
        // -1, which becomes 0, the first year. With the default range, 2024 gives 1024.
        return Math.max(0, yearPicker.getData().indexOf(year));
    }

    public int monthPosition(int month) {
        // Same lookup: month m is at position m-1 and day d at d-1. A value not in the list gives
        // 0, for example day 31 while the day wheel holds a 30-day month.
        return Math.max(0, monthPicker.getData().indexOf(month));
    }

    public int dayPosition(int day) {
        return Math.max(0, dayPicker.getData().indexOf(day));
    }

    public int getYearStart() {
        return yearPicker.getYearStart();
    }

    /** Changes the year range; the saved year stays the year shown (the wheel keeps it, clamped to the range). */
    public void setYearStart(int start) {
        yearPicker.setYearStart(start);
        // The year stays, but its position moves with the start: 2024 is at 1024 counting from
        // 1000 and at 124 counting from 1900, so the saved position is read again here.
        selectedYearPosition = yearPicker.getCurrentItemPosition();
    }

    public int getYearEnd() {
        return yearPicker.getYearEnd();
    }

    public void setYearEnd(int end) {
        yearPicker.setYearEnd(end);
        // If the shown year lies past the new end it is clamped to the end, and the saved position
        // follows it.
        selectedYearPosition = yearPicker.getCurrentItemPosition();
    }

    public void setSelectedMonth(int month) {
        monthPicker.setSelectedMonth(month);
        // The month wheel reports no change here, so the days are refitted explicitly.
        dayPicker.setYearAndMonth(getCurrentYear(), getCurrentMonth());
        selectedMonthPosition = monthPicker.getCurrentItemPosition();
    }

    public void setSelectedDay(int day) {
        dayPicker.setSelectedDay(day);
        // The day is first clamped to the length of the month shown, and that position is saved.
        selectedDayPosition = dayPicker.getCurrentItemPosition();
    }

    public boolean isCurved() {
        return yearPicker.isCurved();
    }

    public void setCurved(boolean curved) {
        yearPicker.setCurved(curved);
        monthPicker.setCurved(curved);
        dayPicker.setCurved(curved);
    }

    public boolean isCyclic() {
        return yearPicker.isCyclic();
    }

    public void setCyclic(boolean cyclic) {
        // With cyclic on, each wheel wraps on its own: dragging past December returns to January
        // without changing the year.
        yearPicker.setCyclic(cyclic);
        monthPicker.setCyclic(cyclic);
        dayPicker.setCyclic(cyclic);
    }

    public int getItemTextColor() {
        return yearPicker.getItemTextColor();
    }

    public void setItemTextColor(int color) {
        yearPicker.setItemTextColor(color);
        monthPicker.setItemTextColor(color);
        dayPicker.setItemTextColor(color);
    }

    public int getSelectedItemTextColor() {
        return yearPicker.getSelectedItemTextColor();
    }

    public void setSelectedItemTextColor(int color) {
        yearPicker.setSelectedItemTextColor(color);
        monthPicker.setSelectedItemTextColor(color);
        dayPicker.setSelectedItemTextColor(color);
    }
}
