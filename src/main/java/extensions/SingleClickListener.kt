package extensions

import android.view.View
import dialog.BottomSheetUtils

/** Runs [action] on a click of the view, once per quick series of taps (BottomSheetUtils.setOnSingleClickListener). */
fun View.setSingleClickListener(action: () -> Unit) = BottomSheetUtils.setOnSingleClickListener(this, action)
