/*
 * Collapses a bottom sheet that is in any state other than collapsed or hidden.
 */
package app.util

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Collapses the sheet unless it is already collapsed or hidden. */
fun BottomSheetBehavior<*>.closeSheet() {
    // Hidden is excluded so that closing never brings a dismissed sheet back into view.
    if (state != BottomSheetBehavior.STATE_COLLAPSED && state != BottomSheetBehavior.STATE_HIDDEN) {
        state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
