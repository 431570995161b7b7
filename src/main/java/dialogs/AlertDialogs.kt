package dialogs

import android.content.Context
import android.app.AlertDialog
import app.dialog.buildDialog

/** The same short alert as app.dialog.buildDialog, under the name the tour screen's callbacks use. */
fun Context.createAlertDialog(
    title: String? = null,
    message: String?,
    positiveText: String?,
    negativeText: String? = null,
    onPositive: Any? = null,
    onNegative: Any? = null,
): AlertDialog.Builder = buildDialog(title, message, positiveText, negativeText, onPositive, onNegative)
