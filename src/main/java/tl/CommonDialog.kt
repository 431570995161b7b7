package tl

import android.app.AlertDialog
import android.content.Context
import uiext.buildAlertDialog

/**
 * A message dialog with one button running [onPositive]; [onDismiss] runs whenever the dialog
 * goes away (after the button too). Built with uiext.buildAlertDialog; the caller shows it.
 */
fun Context.createCommonDialog(
    message: String?,
    positiveText: String?,
    onPositive: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
): AlertDialog = buildAlertDialog(message, positiveText, onPositive)
    .setOnDismissListener { onDismiss?.invoke() }
    .create()
