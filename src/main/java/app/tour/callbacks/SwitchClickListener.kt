/*
 * Serves as one click listener for several screens, with caseIndex deciding what owner, value and
 * extra are cast to. A mismatched pairing fails with a ClassCastException at click time. Cases 0
 * and 1 log an event and open MapActivity on one spot from a prize screen. Cases 2, 3 and 4
 * confirm a month, day or year wheel in a bottom sheet: each writes the pick into the
 * PeopleFragment's string fields and a label, keeps the day inside the chosen month, rechecks the
 * full birthday, shows the computed age and dismisses the sheet. Any other index throttles a
 * wrapped listener.
 */
package app.tour.callbacks

import android.content.Intent
import android.os.SystemClock
import android.view.View
import analytics.AlertHelper
import dialog.BottomSheetUtils
import app.insurance.ui.PeopleFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as PickerBottomSheet
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelMonthPicker
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelYearPicker
import com.ixmero.spottour.ui.tour.activity.MapActivity
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity
import kotlin.jvm.internal.Ref

class SwitchClickListener(
    private val owner: Any,
    private val value: Any,
    private val extra: Any,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val tour = value as TourType.Tour
                val tourId = tour.stampRallyId
                val spot = extra as SpotData
                // The log body joins the tour id and spot key with an underscore, so tour 12 and
                // spot key A3 give "12_A3".
                val logBody = "${tourId}_${spot.spotKey}"
                val activity = owner as MultiPrizeDetailActivity
                AlertHelper.logEvent(activity, "景品画面_MAPボタン", logBody)
                val mapIntent = Intent(activity, MapActivity::class.java)
                // The tour id travels as a String and is_from as an Int, so a reader must use the
                // matching getter for each key.
                mapIntent.putExtra("tour_id", tour.stampRallyId.toString())
                mapIntent.putExtra("is_from", 2)
                mapIntent.putExtra("spot_id", spot.spotKey)
                activity.startActivity(mapIntent)
                // Passing 0 for both animations switches off the transition, so the map appears
                // without the usual activity animation.
                activity.overridePendingTransition(0, 0)
            }
            1 -> {
                val tour = value as TourType.Tour
                val tourId = tour.stampRallyId
                val spot = extra as SpotData
                val logBody = "${tourId}_${spot.spotKey}"
                // Same flow as case 0, differing only in the owner being a PrizeDetailActivity.
                val activity = owner as PrizeDetailActivity
                AlertHelper.logEvent(activity, "景品画面_MAPボタン", logBody)
                val mapIntent = Intent(activity, MapActivity::class.java)
                mapIntent.putExtra("tour_id", tour.stampRallyId.toString())
                mapIntent.putExtra("is_from", 2)
                mapIntent.putExtra("spot_id", spot.spotKey)
                activity.startActivity(mapIntent)
                activity.overridePendingTransition(0, 0)
            }
            2 -> {
                val picker = value as WheelMonthPicker
                val itemPos = picker.currentItemPosition
                val fragment = owner as PeopleFragment
                val monthVal = picker.currentMonth
                // The month is stored as a plain number string, so March is "3"; padTwoDigits is
                // applied only when the date string is built below.
                fragment.month = monthVal.toString()
                val binding = fragment.binding
                val labelView = binding.emailLabel
                val monthValue = monthVal.toString()
                labelView.setText(monthValue)
                val birthdayField = fragment.binding
                val raw = birthdayField.nameLabel.text
                // A null or blank day label means no day has been picked yet.
                val hasDayText = if (raw != null) {
                    !raw.isBlank()
                } else {
                    false
                }
                if (hasDayText) {
                    val currentYear = fragment.year
                    // A month picked before any year borrows the current year from the fragment,
                    // so the day picker still has a year to work with.
                    if (currentYear == null || currentYear.isEmpty()) {
                        val yearVal = PeopleFragment.currentYear(fragment)
                        fragment.year = yearVal.toString()
                    }
                    val dayPicker = fragment.dayPicker!!
                    val yearStr = fragment.year!!
                    val parsedYear = yearStr.toInt()
                    dayPicker.setYearMonth(parsedYear, monthVal)
                    val dayList = ArrayList<Int>()
                    // items is given this same list before it is filled, so the addAll below fills
                    // fragment.items too.
                    fragment.items = dayList as ArrayList<Any>
                    val pickerData = fragment.dayPicker!!.data as List<Int>
                    dayList.addAll(pickerData)
                    val binding = fragment.binding
                    val dayStr = fragment.day!!
                    val parsedDay = dayStr.toInt()
                    // For example, a saved day 31 checked against a day list ending at 30 is not
                    // contained, so the label drops to 30.
                    val currentItems = fragment.items
                    // Keep the chosen day if the month has it, else fall back to the month's last day
                    val text = if (currentItems.contains(parsedDay)) {
                        fragment.day
                    } else {
                        // An empty day list gives null here, whose toString() is the text "null".
                        fragment.items.lastOrNull().toString()
                    }
                    binding.nameLabel.setText(text)
                } else {
                    val binding = fragment.binding
                    // With no day chosen yet, the day label starts at "1", which the next lines
                    // copy into fragment.day.
                    binding.nameLabel.setText("1")
                }
                val dayText = fragment.binding
                val dayValue = dayText.nameLabel.text
                // Reading the label back keeps fragment.day in step with whatever the branch above
                // displayed.
                fragment.day = dayValue.toString()
                val year = fragment.year
                val month = fragment.month
                val day = fragment.day
                val hasYear = if (year != null) {
                    // isEmpty() xor true is the negation of isEmpty(), so a field counts as
                    // present only when it is non-null and non-empty.
                    year.isEmpty() xor true
                } else {
                    false
                }
                val hasMonth = if (month != null) {
                    month.isEmpty() xor true
                } else {
                    false
                }
                val hasFullDate = if (day != null) {
                    day.isEmpty() xor true
                } else {
                    false
                }
                // Only a complete year, month and day is validated. The date string puts the year
                // first, then the month and day passed through padTwoDigits, all joined with
                // slashes.
                if (hasYear && hasMonth && hasFullDate) {
                    val datePath = year + "/" +
                        BottomSheetUtils.padTwoDigits(month!!.toInt()) + "/" +
                        BottomSheetUtils.padTwoDigits(day!!.toInt())
                    val isValid = fragment.isValidDate(datePath)
                    if (!isValid) {
                        // The error state and the age hint are set independently: an invalid date
                        // still gets an age computed from the same string.
                        fragment.showBirthdayError()
                    } else {
                        fragment.clearBirthdayError()
                    }
                    val hintView = fragment.binding
                    val ageVal = PeopleFragment.calculateAge(datePath)
                    hintView.emailHint.setText(ageVal.toString())
                    // validateForm runs only after a complete date; the incomplete path leaves the
                    // form check untouched.
                    fragment.validateForm()
                } else {
                    fragment.showBirthdayError()
                    val hintView = fragment.binding
                    // An incomplete date always shows the error and an age of "0".
                    hintView.emailHint.setText("0")
                }
                val sheet = extra as PickerBottomSheet
                // The sheet is dismissed on every path of this case, after the fields are updated.
                sheet.dismiss()
            }
            3 -> {
                val picker = value as WheelDayPicker
                val itemPos = picker.currentItemPosition
                val fragment = owner as PeopleFragment
                val dayVal = picker.currentDay
                // Unlike the month and year cases, picking a day needs no clamping, so the value
                // goes straight into fragment.day and the day label.
                fragment.day = dayVal.toString()
                val binding = fragment.binding
                val labelView = binding.nameLabel
                val dayLabel = dayVal.toString()
                labelView.setText(dayLabel)
                val year = fragment.year
                val month = fragment.month
                val day = fragment.day
                val hasYear = if (year != null) {
                    year.isEmpty() xor true
                } else {
                    false
                }
                val hasMonth = if (month != null) {
                    month.isEmpty() xor true
                } else {
                    false
                }
                val hasDay = if (day != null) {
                    day.isEmpty() xor true
                } else {
                    false
                }
                // From here the completeness check, age hint and dismissal match the month case.
                if (hasYear && hasMonth && hasDay) {
                    val datePath = year + "/" +
                        BottomSheetUtils.padTwoDigits(month!!.toInt()) + "/" +
                        BottomSheetUtils.padTwoDigits(day!!.toInt())
                    val isValid = fragment.isValidDate(datePath)
                    if (!isValid) {
                        fragment.showBirthdayError()
                    } else {
                        fragment.clearBirthdayError()
                    }
                    val hintView = fragment.binding
                    val ageVal = PeopleFragment.calculateAge(datePath)
                    hintView.emailHint.setText(ageVal.toString())
                    fragment.validateForm()
                } else {
                    fragment.showBirthdayError()
                    val hintView = fragment.binding
                    hintView.emailHint.setText("0")
                }
                val sheet = extra as PickerBottomSheet
                sheet.dismiss()
            }
            4 -> {
                val picker = value as WheelYearPicker
                val itemPos = picker.currentItemPosition
                val fragment = owner as PeopleFragment
                val yearVal = picker.currentYear
                fragment.year = yearVal.toString()
                val binding = fragment.binding
                val labelView = binding.phoneLabel
                val yearLabel = yearVal.toString()
                labelView.setText(yearLabel)
                val monthField = fragment.binding
                val raw = monthField.nameLabel.text
                val hasDayText = if (raw != null) {
                    !raw.isBlank()
                } else {
                    false
                }
                // The day is reclamped only when a day is already shown: setYearMonth is given the
                // new year with the stored month, and the day list is rebuilt from the picker.
                if (hasDayText) {
                    val dayPicker = fragment.dayPicker!!
                    val yearStr = fragment.year!!
                    val parsedYear = yearStr.toInt()
                    val monthStr = fragment.month!!
                    val parsedMonth = monthStr.toInt()
                    dayPicker.setYearMonth(parsedYear, parsedMonth)
                    val dayList = ArrayList<Int>()
                    fragment.items = dayList as ArrayList<Any>
                    val pickerData = fragment.dayPicker!!.data as List<Int>
                    dayList.addAll(pickerData)
                    val binding = fragment.binding
                    val dayStr = fragment.day!!
                    val parsedDay = dayStr.toInt()
                    val currentItems = fragment.items
                    // Keep the chosen day if the month has it, else fall back to the month's last day
                    val text = if (currentItems.contains(parsedDay)) {
                        fragment.day
                    } else {
                        fragment.items.lastOrNull().toString()
                    }
                    binding.nameLabel.setText(text)
                    // Unlike the month case, fragment.day is copied back only inside this branch;
                    // with no day shown it keeps its previous value.
                    fragment.day = binding.nameLabel.text.toString()
                }
                val year = fragment.year
                val month = fragment.month
                val day = fragment.day
                val hasYear = if (year != null) {
                    year.isEmpty() xor true
                } else {
                    false
                }
                val hasMonth = if (month != null) {
                    month.isEmpty() xor true
                } else {
                    false
                }
                val hasDay = if (day != null) {
                    day.isEmpty() xor true
                } else {
                    false
                }
                if (hasYear && hasMonth && hasDay) {
                    val datePath = year + "/" +
                        BottomSheetUtils.padTwoDigits(month!!.toInt()) + "/" +
                        BottomSheetUtils.padTwoDigits(day!!.toInt())
                    val isValid = fragment.isValidDate(datePath)
                    if (!isValid) {
                        fragment.showBirthdayError()
                    } else {
                        fragment.clearBirthdayError()
                    }
                    val hintView = fragment.binding
                    val ageVal = PeopleFragment.calculateAge(datePath)
                    hintView.emailHint.setText(ageVal.toString())
                    fragment.validateForm()
                } else {
                    fragment.showBirthdayError()
                    val hintView = fragment.binding
                    hintView.emailHint.setText("0")
                }
                val sheet = extra as PickerBottomSheet
                sheet.dismiss()
            }
            else -> {
                // Ignore clicks that come within one second of the last accepted one
                val timeNow = SystemClock.elapsedRealtime()
                val ref = owner as Ref.LongRef
                // ref is a mutable holder, so each accepted click moves the baseline for the next
                // one. For example, after an accept at 5000 ms, a click at 5600 ms is dropped and
                // one at 6100 ms is run.
                val diff = timeNow - ref.element
                if (diff < 1000L) {
                    return
                }
                val nowTime = SystemClock.elapsedRealtime()
                // The timestamp is stored before the wrapped listener runs, so a click fired from
                // inside that listener is itself throttled.
                ref.element = nowTime
                val listener = value as View.OnClickListener
                val target = extra as View
                // The wrapped listener receives the stored extra view, not the view that was
                // clicked.
                listener.onClick(target)
            }
        }
    }
}
