/*
 * Shows a bottom-sheet message dialog built by BottomSheetUtils, turning the two optional View
 * listeners into the builder's click callbacks.
 */
package navigation

import android.app.Activity
import android.view.View
import dialog.BottomSheetUtils

/**
 * A message dialog with an OK button and, when [negativeText] is not empty, a cancel button; each
 * button closes it and runs its listener (the view passed is null).
 */
fun Activity.showMessageDialog(
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    positiveListener: View.OnClickListener?,
    negativeListener: View.OnClickListener?,
) {
    // An empty title is passed as null, the same as no title, and a missing listener is simply
    // skipped when its button is tapped.
    val dialog = BottomSheetUtils.createDialogBuilder(
        this,
        title?.takeIf { it.isNotEmpty() },
        message,
        positiveText,
        negativeText?.takeIf { it.isNotEmpty() },
        { _ -> positiveListener?.onClick(null) },
        { _ -> negativeListener?.onClick(null) },
    ).create()
    // An outside tap can't close the sheet without running a button's listener.
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}
