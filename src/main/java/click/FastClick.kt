package click

import android.view.View
import dialog.BottomSheetUtils

/** Runs [action] on a tap, ignoring repeated taps within the app's click interval (BottomSheetUtils.setOnClick). */
fun View.onFastClick(action: () -> Unit) = BottomSheetUtils.setOnClick(this) { action() }
