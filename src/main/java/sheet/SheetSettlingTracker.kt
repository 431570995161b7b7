/*
 * Posts one settle step to the sheet's next animation frame; requests made while a step is posted
 * only update targetState.
 */
package sheet

import androidx.core.view.ViewCompat
import com.google.android.material.sidesheet.SideSheetBehavior
import tasks.TimerTask2

/**
 * Keeps a side sheet settling toward [targetState]: the settle step (TimerTask2, last kind) is
 * posted on the sheet's next animation frame, at most once at a time ([isSettlingPosted]).
 */
class SheetSettlingTracker(val behavior: SideSheetBehavior<*>) {
    var targetState: Int = SideSheetBehavior.STATE_EXPANDED
    var isSettlingPosted: Boolean = false
    private val settleStep = TimerTask2(this, 8)

    fun continueSettlingToState(state: Int) {
        // With no view attached, the request is dropped and targetState keeps its old value.
        val view = behavior.view ?: return
        targetState = state
        if (!isSettlingPosted) {
            ViewCompat.postOnAnimation(view, settleStep)
            isSettlingPosted = true
        }
    }
}
