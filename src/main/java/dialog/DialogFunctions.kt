package dialog

import android.app.AlertDialog
import android.content.Context

/**
 * A two-button dialog ready to show(): [onPositiveClick] / [onNegativeClick] are run with the
 * dialog when their button is tapped (see BottomSheetUtils.createDialog for the accepted forms).
 */
fun showDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    onPositiveClick: Any? = null,
    onNegativeClick: Any? = null,
): AlertDialog.Builder =
    BottomSheetUtils.createDialog(context, title, message, positiveText, negativeText, onPositiveClick, onNegativeClick)
