/*
 * Builds, without showing, an AlertDialog.Builder with a message and buttons that forward the
 * clicked dialog to optional callbacks.
 */
package alerts

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * A message dialog with a positive button (and, when given, a title and a negative button); each
 * button runs its action with the dialog.
 */
fun Context.buildMessageDialog(
    title: String? = null,
    message: String?,
    positiveBtnLabel: String?,
    onPositiveAction: ((DialogInterface) -> Unit)? = null,
    negativeBtnLabel: String? = null,
    onNegativeAction: ((DialogInterface) -> Unit)? = null,
): AlertDialog.Builder {
    val builder = AlertDialog.Builder(this)
    // A null or empty title leaves the title unset.
    if (!title.isNullOrEmpty()) {
        builder.setTitle(title)
    }
    builder.setMessage(message)
    builder.setPositiveButton(positiveBtnLabel) { dialog, _ -> onPositiveAction?.invoke(dialog) }
    // A null label omits the negative button, but any non-null label adds it. A button with a null
    // action still closes the dialog, as AlertDialog buttons do.
    if (negativeBtnLabel != null) {
        builder.setNegativeButton(negativeBtnLabel) { dialog, _ -> onNegativeAction?.invoke(dialog) }
    }
    return builder
}
