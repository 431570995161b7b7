package uiext

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import dialog.BottomSheetUtils

/**
 * [createAlertDialogBuilder] for listeners written as one-argument actions (the stamp receiver's
 * dialog handlers take the DialogInterface as their argument).
 */
@JvmName("createAlertDialogBuilderWithActions")
fun Context.createAlertDialogBuilder(
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    positiveAction: ((Any?) -> Any?)?,
    negativeAction: ((Any?) -> Any?)? = null,
): AlertDialog.Builder = BottomSheetUtils.createDialog(
    this,
    title,
    message,
    positiveText,
    negativeText,
    positiveAction?.let { action -> DialogInterface.OnClickListener { dialog, _ -> action(dialog) } },
    negativeAction?.let { action -> DialogInterface.OnClickListener { dialog, _ -> action(dialog) } },
)
