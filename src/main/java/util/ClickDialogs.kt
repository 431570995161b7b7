package util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import extensions.setOnSafeClickListener

/** A click listener that ignores taps repeated within the app's click interval (the "mil" guard). */
fun View.mil_setOnClickListener(action: (View) -> Unit) = setOnSafeClickListener(action)

/** A yes/no dialog (FullScreenWebActivity's "save this image?"); the caller shows it. */
fun Context.showConfirmDialog(
    title: String,
    positiveText: String,
    negativeText: String,
    action: (DialogInterface, Int) -> Unit,
    negativeAction: (DialogInterface, Int) -> Unit,
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setPositiveButton(positiveText) { dialog, which -> action(dialog, which) }
    .setNegativeButton(negativeText) { dialog, which -> negativeAction(dialog, which) }
    .create()
