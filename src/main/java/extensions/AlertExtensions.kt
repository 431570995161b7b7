/*
 * Builds, without showing, an AlertDialog.Builder with a message and two buttons, each of which
 * runs its callback when tapped.
 */
package extensions

import android.app.AlertDialog
import android.content.Context

/**
 * An alert with a message and a positive and a negative button, each running its callback; the
 * caller shows it.
 */
fun Context.showAlert(
    title: String? = null,
    message: String?,
    positiveButtonString: String?,
    negativeButtonString: String?,
    positiveButtonCallback: () -> Unit = {},
    negativeButtonCallback: () -> Unit = {},
): AlertDialog.Builder {
    val builder = AlertDialog.Builder(this)
    // A null or empty title is skipped rather than set as blank text.
    if (!title.isNullOrEmpty()) {
        builder.setTitle(title)
    }
    builder.setMessage(message)
    // The lambdas drop the dialog and which-button arguments. The default callbacks do nothing, so
    // such a tap only closes the dialog.
    builder.setPositiveButton(positiveButtonString) { _, _ -> positiveButtonCallback() }
    builder.setNegativeButton(negativeButtonString) { _, _ -> negativeButtonCallback() }
    return builder
}
