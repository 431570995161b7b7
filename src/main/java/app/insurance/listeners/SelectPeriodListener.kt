/*
 * Copies the user's choices from the period screen's wheel picker and date picker into
 * SelectPeriodActivity fields as strings, reading the picker at the moment a value is chosen.
 */
package app.insurance.listeners

import app.datepicker.OnDatePickedListener
import app.format.toDatePart
import app.wheelpicker.OnWheelItemSelectedListener
import com.ixmero.spottour.ui.insurance.activity.SelectPeriodActivity
import com.ixmero.spottour.ui.insurance.views.wheelpicker.WheelPicker

class SelectPeriodListener(private val activity: SelectPeriodActivity) :
    OnWheelItemSelectedListener, OnDatePickedListener {
    override fun onItemSelected(wheelPicker: WheelPicker?, data: Any?, position: Int) {
        // The selected item must be a String. The position is zero-based, so the first item gives
        // memberCount "1".
        activity.endDate = data as String
        activity.memberCount = (position + 1).toString()

    }

    override fun onDatePicked() {
        val year = activity.datePicker.getCurrentYear()
        val currentMonth = activity.datePicker.getCurrentMonth()
        val month = currentMonth.toDatePart()
        val currentDay = activity.datePicker.getCurrentDay()
        val day = currentDay.toDatePart()
        // The month and day pass through toDatePart before being joined with slashes as
        // year/month/day.
        activity.startDate = "$year/$month/$day"
    }
}
