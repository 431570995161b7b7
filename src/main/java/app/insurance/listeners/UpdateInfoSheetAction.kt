/*
 * Switches the update-info screen's year, month, day and purpose bottom sheets according to the id
 * given at construction. Each branch does nothing while the activity's shown flag is true.
 * Otherwise it handles the other three sheets, expands the chosen one, and calls refreshSelection.
 * The month, day and year branches also pass the matching picker its own current position before
 * that refresh.
 */
package app.insurance.listeners

import dialog.BottomSheetUtils
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class UpdateInfoSheetAction(val activity: UpdateInfoActivity, val id: Int) :
    Runnable {
    override fun run() {
        when (id) {
            SHOW_MONTH_SHEET -> {
                if (!activity.shown) {
                    activity.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    BottomSheetUtils.collapse(activity.purposeBottomSheetBehavior)
                    activity.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val binding = activity.binding
                    binding.monthPicker.setSelectedItemPosition(binding.monthPicker.getSelectedItemPosition(), false)
                    activity.refreshSelection()
                }
            }
            // No picker position is re-applied in this branch, so only refreshSelection follows
            // the expansion.
            SHOW_PURPOSE_SHEET -> {
                if (!activity.shown) {
                    // Here all three date sheets go through BottomSheetUtils.collapse instead of
                    // direct state writes.
                    BottomSheetUtils.collapse(activity.yearBottomSheetBehavior)
                    BottomSheetUtils.collapse(activity.monthBottomSheetBehavior)
                    BottomSheetUtils.collapse(activity.dayBottomSheetBehavior)
                    activity.purposeBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    activity.refreshSelection()
                }
            }
            SHOW_DAY_SHEET -> {
                if (!activity.shown) {
                    activity.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    BottomSheetUtils.collapse(activity.purposeBottomSheetBehavior)
                    activity.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val binding = activity.binding
                    binding.dayPicker.setSelectedItemPosition(binding.dayPicker.getSelectedItemPosition(), false)
                    this@UpdateInfoSheetAction.activity.refreshSelection()
                }
            }
            else -> {
                // Every id other than 0, 1 or 2 reaches this branch and opens the year sheet.
                if (!activity.shown) {
                    activity.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    BottomSheetUtils.collapse(activity.purposeBottomSheetBehavior)
                    activity.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val binding = activity.binding
                    binding.yearPicker.setSelectedItemPosition(binding.yearPicker.getSelectedItemPosition(), false)
                    this@UpdateInfoSheetAction.activity.refreshSelection()
                }
            }
        }
    }

    /**
     * These ids differ from InputInfoSheetAction's: 2 opens the day sheet in both, but here 0
     * opens month and 1 opens purpose, and there is no reset action.
     */
    companion object {
        private const val SHOW_MONTH_SHEET = 0
        private const val SHOW_PURPOSE_SHEET = 1
        private const val SHOW_DAY_SHEET = 2
    }
}
