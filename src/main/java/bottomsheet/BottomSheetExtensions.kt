package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialog.BottomSheetUtils

/** Collapses the sheet. */
fun BottomSheetBehavior<*>.collapse() = BottomSheetUtils.collapse(this)

/** Whether the sheet is fully expanded. */
fun BottomSheetBehavior<*>.isExpanded(): Boolean = state == BottomSheetBehavior.STATE_EXPANDED
