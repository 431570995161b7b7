package app.dialog

import android.content.Context
import android.app.AlertDialog
import dialog.BottomSheetUtils

/**
 * The screens' short form of an alert: message and button texts, each button's action in any of
 * the forms BottomSheetUtils.createDialog runs (a dialog listener, a click listener, a function of
 * the dialog or a no-argument function); the dialog closes after any button.
 */
fun Context.buildDialog(
    title: String? = null,
    message: String?,
    positiveText: String?,
    negativeText: String? = null,
    onPositive: Any? = null,
    onNegative: Any? = null,
): AlertDialog.Builder = BottomSheetUtils.createDialog(this, title, message, positiveText, negativeText, onPositive, onNegative)
