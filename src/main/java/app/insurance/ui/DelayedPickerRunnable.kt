/*
 * Opens one of the fragment's picker bottom sheets; ClickHandler posts it about 200 ms after
 * hiding the keyboard. Every kind except 0 collapses or closes the other sheets so that only one
 * picker is expanded. It then expands its own sheet and scrolls that wheel to the stored
 * selection, so the opened picker shows the current choice. Kind 0 hands the work to
 * InsuranceStep1Fragment.syncDatePickers instead. The sheet behaviors and binding are read from
 * the owner when the runnable runs, not when it is posted.
 */
package app.insurance.ui

import app.util.closeSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DelayedPickerRunnable(
    private val owner: InsuranceStep1Fragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 touches no sheet here; it passes the owner to syncDatePickers.
            0 -> InsuranceStep1Fragment.syncDatePickers(owner)
            1 -> {
                owner.memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.dateBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // In every branch that does not open the purpose sheet, that sheet goes through
                // closeSheet rather than being set to STATE_COLLAPSED.
                owner.purposeBottomSheetBehavior.closeSheet()
                // Kind 1, posted for ClickHandler kind 5, expands the month sheet and then scrolls
                // its wheel to the selected item.
                owner.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                owner.binding.monthPicker.scrollToItem(owner.binding.monthPicker.selectedItemPosition, false)
            }
            // Kind 2 opens the purpose sheet and is posted from ClickHandler's default branch;
            // here every other sheet is closed with closeSheet instead of being collapsed.
            2 -> {
                owner.yearBottomSheetBehavior.closeSheet()
                owner.monthBottomSheetBehavior.closeSheet()
                owner.dayBottomSheetBehavior.closeSheet()
                owner.memberBottomSheetBehavior.closeSheet()
                owner.dateBottomSheetBehavior.closeSheet()
                owner.purposeBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                owner.binding.wheelOccupation.scrollToItem(owner.binding.wheelOccupation.selectedItemPosition, false)
            }
            3 -> {
                owner.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.purposeBottomSheetBehavior.closeSheet()
                owner.dateBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Kind 3, posted for ClickHandler kind 0, opens the date sheet; its picker scrolls
                // to three stored positions, for year, month and day, rather than to one item.
                owner.binding.datePicker.scrollToDate(
                    owner.binding.datePicker.selectedYearPosition,
                    owner.binding.datePicker.selectedMonthPosition,
                    owner.binding.datePicker.selectedDayPosition
                )
            }
            4 -> {
                owner.memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.dateBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.purposeBottomSheetBehavior.closeSheet()
                // Kind 4 opens the year sheet for ClickHandler kind 4; kind 5 below opens the day
                // sheet for ClickHandler kind 6.
                owner.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                owner.binding.yearPicker.scrollToItem(owner.binding.yearPicker.selectedItemPosition, false)
            }
            5 -> {
                owner.memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.dateBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.purposeBottomSheetBehavior.closeSheet()
                owner.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                owner.binding.dayPicker.scrollToItem(owner.binding.dayPicker.selectedItemPosition, false)
            }
            else -> {
                owner.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.dateBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                owner.purposeBottomSheetBehavior.closeSheet()
                // Any other kind, such as the 6 that ClickHandler kind 3 sends, expands the member
                // sheet and scrolls the prefecture wheel.
                owner.memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                owner.binding.wheelPrefecture.scrollToItem(owner.binding.wheelPrefecture.selectedItemPosition, false)
            }
        }
    }
}
