package tl

import android.view.View
import dialog.BottomSheetUtils

/** The price without a zero fraction: 4550.0 gives "4550". */
fun Double.formatPrice(): String = BottomSheetUtils.formatPrice(toString())

/** Runs [action] on a tap, ignoring a further tap within the debounce interval. */
fun View.setOnClick(action: () -> Unit) = BottomSheetUtils.setOnClick(this) { action() }
