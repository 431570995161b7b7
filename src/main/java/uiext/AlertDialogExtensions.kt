package uiext

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import dialog.BottomSheetUtils

/**
 * An alert dialog builder with the given texts; a button is added only when its text is given.
 * Hands on to BottomSheetUtils.createDialog.
 */
fun Context.createAlertDialogBuilder(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    positiveListener: ((DialogInterface, Int) -> Unit)? = null,
    negativeListener: ((DialogInterface, Int) -> Unit)? = null,
): AlertDialog.Builder =
    BottomSheetUtils.createDialog(this, title, message, positiveText, negativeText, positiveListener?.let { DialogInterface.OnClickListener(it) }, negativeListener?.let { DialogInterface.OnClickListener(it) })

/** The screens' short form: a message and one button that runs [positiveListener]. */
fun Context.buildAlertDialog(
    message: String? = null,
    positiveText: String? = null,
    positiveListener: (() -> Unit)? = null,
): AlertDialog.Builder = createAlertDialogBuilder(
    message = message,
    positiveText = positiveText,
    positiveListener = positiveListener?.let { action -> { _: DialogInterface, _: Int -> action() } },
)
