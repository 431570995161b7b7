package clicks

import android.view.View
import dialog.BottomSheetUtils

/** Runs [action] for a tap, ignoring taps that follow the previous one too quickly. */
fun View.setOnSingleClickListener(action: (View) -> Unit) = BottomSheetUtils.setClickListener(this, action)
