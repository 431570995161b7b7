/*
 * Switches the input-info screen between its bottom-sheet pickers each time run is called, using
 * the id given at construction. Id 0 resets the wheel picker. Every other id opens one sheet, but
 * only while the activity's shown flag is false. Opening a sheet first handles the other sheets,
 * then expands the target. For every sheet except the member one, it then passes the matching
 * picker its own current position and calls refreshSelection on the activity.
 */
package app.insurance.listeners

import dialog.BottomSheetUtils
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Holds the activity whose bottom-sheet behaviors and binding are changed, and the id that selects
 * which branch of run executes.
 */
class InputInfoSheetAction(val activity: InputInfoActivity, val id: Int) :
    Runnable {
    override fun run() {
        when (id) {
            // Position 0 is applied without the shown check, so this branch runs even when the
            // other branches would do nothing.
            RESET_PICKER -> {
                activity.binding.wheelPicker.setSelectedItemPosition(0, false)
            }
            SHOW_MEMBER_SHEET -> {
                // When shown is true the action is skipped entirely, and every sheet keeps its
                // current state.
                if (!activity.shown) {
                    activity.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.dateBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    // The purpose sheet goes through BottomSheetUtils.collapse, unlike the four
                    // sheets above, which get a direct state write.
                    BottomSheetUtils.collapse(activity.purposeBottomSheetBehavior)
                    // Expanded only after the others are handled, so this is the last state change
                    // in the branch; unlike the other sheet branches, no picker is touched and
                    // refreshSelection is not called.
                    activity.memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            SHOW_DAY_SHEET -> {
                if (!activity.shown) {
                    activity.memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.dateBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    BottomSheetUtils.collapse(activity.purposeBottomSheetBehavior)
                    activity.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val binding = activity.binding
                    // Passes the day picker its own current position, so the same value is applied
                    // again before refreshSelection runs.
                    binding.dayPicker.setSelectedItemPosition(binding.dayPicker.getSelectedItemPosition(), false)
                    this@InputInfoSheetAction.activity.refreshSelection()
                }
            }
            SHOW_PURPOSE_SHEET -> {
                if (!activity.shown) {
                    BottomSheetUtils.collapse(activity.yearBottomSheetBehavior)
                    BottomSheetUtils.collapse(activity.monthBottomSheetBehavior)
                    BottomSheetUtils.collapse(activity.dayBottomSheetBehavior)
                    BottomSheetUtils.collapse(activity.memberBottomSheetBehavior)
                    BottomSheetUtils.collapse(activity.dateBottomSheetBehavior)
                    activity.purposeBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val binding = activity.binding
                    // Re-applies the position of dayWheel, which is not the dayPicker used by the
                    // day branch.
                    binding.dayWheel.setSelectedItemPosition(binding.dayWheel.getSelectedItemPosition(), false)
                    activity.refreshSelection()
                }
            }
            SHOW_YEAR_SHEET -> {
                if (!activity.shown) {
                    activity.memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.dateBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    BottomSheetUtils.collapse(activity.purposeBottomSheetBehavior)
                    activity.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val binding = activity.binding
                    binding.yearPicker.setSelectedItemPosition(binding.yearPicker.getSelectedItemPosition(), false)
                    activity.refreshSelection()
                }
            }
            else -> {
                // Any id outside 0 to 4 lands here and opens the month sheet, so an unknown id
                // shows the month picker instead of failing.
                if (!activity.shown) {
                    activity.memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.yearBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.dayBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    activity.dateBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    BottomSheetUtils.collapse(activity.purposeBottomSheetBehavior)
                    activity.monthBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    val binding = activity.binding
                    binding.monthPicker.setSelectedItemPosition(binding.monthPicker.getSelectedItemPosition(), false)
                    activity.refreshSelection()
                }
            }
        }
    }

    /**
     * Ids 0 to 4 select the named branches in run; the month branch has no constant and takes
     * every other value.
     */
    companion object {
        private const val RESET_PICKER = 0
        private const val SHOW_MEMBER_SHEET = 1
        private const val SHOW_DAY_SHEET = 2
        private const val SHOW_PURPOSE_SHEET = 3
        private const val SHOW_YEAR_SHEET = 4
    }
}
