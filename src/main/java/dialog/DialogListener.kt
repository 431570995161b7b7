/*
 * Declares the one callback a dialog fires when its dismissal is requested.
 */
package dialog

/** Told when the user asks to dismiss a dialog (back press or outside touch). */
interface DialogListener {
    fun onDismissRequest()
}
