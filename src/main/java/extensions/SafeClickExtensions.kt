package extensions

import android.view.View
import dialog.BottomSheetUtils

/** A click listener that ignores repeated taps within the app's click interval (BottomSheetUtils.setClickListener). */
fun View.setOnSafeClickListener(action: (View) -> Unit) = BottomSheetUtils.setClickListener(this) { action(it) }
