/*
 * Delayed step that expands exactly one of the year, month and day bottom sheets on
 * TourSetActivity and collapses the other two. Action 0 opens year, 1 opens day and any other
 * value opens month. Each branch does nothing while activity.shown is true, so if the keyboard is
 * still up when it runs, no sheet opens. After expanding, it re-aligns that picker on its selected
 * position and clears edit-text focus.
 */
package app.insurance.listeners

import com.ixmero.spottour.ui.insurance.activity.TourSetActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TourSetPickerRunnable(private val activity: TourSetActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                if (!activity.shown) {
                    // The other two sheets are collapsed first so that at most one sheet stays
                    // expanded.
                    activity.monthBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    activity.dayBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    activity.yearBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    // Scrolls to the picker's current selection so the open sheet shows the value
                    // already chosen.
                    activity.binding.yearPicker.scrollToItem(activity.binding.yearPicker.getSelectedItemPosition(), false)
                    // Focus is cleared after the sheet opens so that no text field keeps focus
                    // behind the picker.
                    activity.clearEditTextFocus()
                }
            }
            1 -> {
                if (!activity.shown) {
                    activity.yearBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    activity.monthBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    // For the day sheet, the year and month sheets are collapsed before this one
                    // expands.
                    activity.dayBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    activity.binding.dayPicker.scrollToItem(activity.binding.dayPicker.getSelectedItemPosition(), false)
                    activity.clearEditTextFocus()
                }
            }
            else -> {
                if (!activity.shown) {
                    activity.yearBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    activity.dayBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    // Month is the fallback, so any action other than 0 or 1 lands here, including
                    // code 2 from the click listener.
                    activity.monthBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    activity.binding.monthPicker.scrollToItem(activity.binding.monthPicker.getSelectedItemPosition(), false)
                    activity.clearEditTextFocus()
                }
            }
        }
    }
}
