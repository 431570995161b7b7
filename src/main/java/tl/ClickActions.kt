package tl

import android.view.View
import dialog.BottomSheetUtils

/** The view's click action, through the app's shared click guard (BottomSheetUtils.setClickListener). */
fun View.setOnClickAction(action: () -> Unit) = BottomSheetUtils.setClickListener(this) { action() }
